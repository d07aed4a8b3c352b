/*
 * Shared cancel action whose cancel does nothing, for emitters that need no cleanup on disposal.
 */
package app.auth.effects;

public final class NoOpCancellable implements io.reactivex.functions.Cancellable {
    public static final NoOpCancellable instance = new NoOpCancellable();

    @Override
    public final void cancel() {
    }
}
