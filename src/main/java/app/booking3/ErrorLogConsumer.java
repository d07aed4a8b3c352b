package app.booking3;

/**
 * Logs any error it receives, with no message.
 */
public final class ErrorLogConsumer implements ex.e_2 {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override // ex.e_2
    public final void d(Object obj) {
        u70.a_2.a.e((Throwable) obj);
    }
}
