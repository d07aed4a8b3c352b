/*
 * Callback that starts the unregistration chain held in next when it completes; result statuses
 * are handled by VoidResultCallback. next must be an UnregisterTask, or the cast throws.
 */
package location;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class UnregisterResultCallback extends VoidResultCallback {
    public final ListenerToken next;

    public UnregisterResultCallback(TaskCompletionSource<Void> taskSource, ListenerToken next) {
        super(taskSource);
        this.next = next;
    }

    @Override
    public final void onComplete() {
        ((UnregisterTask) this.next).unregister();
    }
}
