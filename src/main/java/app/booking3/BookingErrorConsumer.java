/*
 * Logs a booking stream error through Timber with the message "Error on booking"; one stateless
 * instance is shared.
 */
package app.booking3;

public final class BookingErrorConsumer implements io.reactivex.functions.Consumer {
    public static final BookingErrorConsumer INSTANCE = new BookingErrorConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        timber.log.Timber.Forest.e((Throwable) obj, "Error on booking");
    }
}
