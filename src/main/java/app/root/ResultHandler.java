/*
 * Consumer with two shared instances. The success handler (kind 0) only casts its value to a
 * reservation contract input. The error handler (any other kind) logs the throwable through
 * Timber.
 */
package app.root;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ResultHandler implements Consumer {

    public static final ResultHandler SUCCESS_HANDLER = new ResultHandler(0);
    public static final ResultHandler ERROR_HANDLER = new ResultHandler(1);

        public final int kind;
    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    final public void accept( Object it) {
        switch (kind) {
            case 0: {
                // A value that is not a ReservationContract.Input throws ClassCastException here.
                ReservationContract.Input v = (ReservationContract.Input)it;

                break;
            }
            default: {
                Throwable e = (Throwable)it;

                Timber.Forest.e(e);
                break;
            }
        }
    }
}
