/*
 * One link in a chain that undoes a listener registration. Each link marks its ListenerCall
 * inactive and asks its client to unregister the listener keyed by its callback. It then moves on
 * to the next link, stopping when next is null.
 */
package location;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;

import java.util.Objects;

public final class UnregisterTask implements location.ListenerToken {
    public final LocationClient client;
    public final ListenerCall call;
    public final LocationCallback callback;
    public final ListenerToken next;

    public UnregisterTask(LocationClient client, ListenerCall call, LocationCallback callback, ListenerToken next) {
        this.client = client;
        this.call = call;
        this.callback = callback;
        this.next = next;
    }

    // Deactivates the call, unregisters the callback and then the next token in the chain.
    public final void unregister() {
        GoogleApi client = this.client;
        ListenerCall call = this.call;
        LocationCallback callback = this.callback;
        ListenerToken next = this.next;
        // Cleared first, so if this call is a RemoveListenerTask, its later accept does nothing.
        call.active = false;
        Objects.requireNonNull(client);
        // The key pairs the callback object with the simple name "LocationCallback". Each next
        // link must be an UnregisterTask, and recursion depth equals the chain length.
        TaskUtil.toVoidTaskThatFailsOnFalse(client.doUnregisterEventListener(ListenerHolders.createListenerKey(callback,
                LocationCallback.class.getSimpleName())));
        if (next != null) {
            ((UnregisterTask) next).unregister();
        }
    }
}
