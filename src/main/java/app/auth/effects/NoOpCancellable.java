package app.auth.effects;

/**
 * Shared cancel hook with nothing to release when a subscription is disposed.
 */
public final class NoOpCancellable implements ex.d_2 {
    public static final NoOpCancellable instance = new NoOpCancellable();

    @Override
    public final void cancel() {
    }
}
