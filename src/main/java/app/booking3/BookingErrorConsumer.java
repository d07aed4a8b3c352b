package app.booking3;

/**
 * Logs the error tagged "Error on booking".
 */
public final class BookingErrorConsumer implements ex.e_2 {
    public static final BookingErrorConsumer INSTANCE = new BookingErrorConsumer();

    @Override // ex.e_2
    public final void d(Object obj) {
        u70.a_2.a.f((Throwable) obj, "Error on booking");
    }
}
