/*
 * Logs any stream error through Timber at error level with no message; one stateless instance is
 * shared.
 */
package app.booking3;

public final class ErrorLogConsumer implements io.reactivex.functions.Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        timber.log.Timber.Forest.e((Throwable) obj);
    }
}
