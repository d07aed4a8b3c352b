/*
 * Provides two shared consumers, one that ignores its input and one that logs it as an error.
 */
package app.appointment.details;

import com.privovik.squire.ribs.root.RootInteractor;

public final class DefaultConsumer implements io.reactivex.functions.Consumer {
    /**
     * Used as the sink for details view events, which it discards.
     */
    public static final DefaultConsumer NO_OP = new DefaultConsumer(0);
    /**
     * Any id other than 0 behaves like this one, so the value it receives must be a Throwable.
     */
    public static final DefaultConsumer LOGGING = new DefaultConsumer(1);
    public final int $r8$classId;

    public DefaultConsumer(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                AppointmentDetailsView2.Event2 event2 = (AppointmentDetailsView2.Event2) obj;
                int i = AppointmentDetailsInteractor.DEFAULT_INDEX;
                return;
            default:
                Throwable th = (Throwable) obj;
                int flags = RootInteractor.DEFAULT_FLAGS;
                // The throwable is only logged through Timber. It is not rethrown, so the stream
                // that delivered it keeps its subscriber.
                timber.log.Timber.e(th);
                return;
        }
    }
}
