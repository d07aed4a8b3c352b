/*
 * Shared error handler that logs each Throwable it receives through Timber at error level; input
 * that is not a Throwable fails the cast.
 */
package appointments;

import com.privovik.squire.ribs.home_screen.main.appointments.AppointmentsInteractor;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Object p0) {
        Throwable throwable = (Throwable) p0;
        int i = AppointmentsInteractor.ZERO_INDEX;
        Timber.e(throwable);
    }
}
