/*
 * Remote call that registers a location listener once the client is connected. accept receives the
 * LocationClientImpl and the task source, and prepares an UnregisterResultCallback. That
 * callback's completion runs an UnregisterTask chain for the same client, call, callback and next
 * token. accept then copies the client's context attribution tag into the request and registers
 * the request and listener holder with the client's listener manager.
 */
package location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzba;

import java.util.Objects;

import locationimpl.LocationClientImpl;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegisterTask implements RemoteCall {
    public final LocationClient client;
    public final ListenerCall call;
    public final LocationCallback callback;
    public final ListenerToken next;
    public final zzba request;
    public final ListenerHolder listenerHolder;

    public RegisterTask(LocationClient client, ListenerCall call, LocationCallback callback, ListenerToken next, zzba request, ListenerHolder listenerHolder) {
        this.client = client;
        this.call = call;
        this.callback = callback;
        this.next = next;
        this.request = request;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void accept(Object proxy, Object taskSource) throws RemoteException {
        LocationClient client = this.client;
        ListenerCall call = this.call;
        LocationCallback callback = this.callback;
        ListenerToken next = this.next;
        zzba request = this.request;
        ListenerHolder listenerHolder = this.listenerHolder;
        LocationClientImpl clientImpl = (LocationClientImpl) proxy;
        TaskCompletionSource source = (TaskCompletionSource) taskSource;
        // Throws NullPointerException when no client was supplied, before anything is built or
        // changed.
        Objects.requireNonNull(client);
        UnregisterResultCallback resultCallback = new UnregisterResultCallback(source, new UnregisterTask(client, call, callback, next));
        request.O1 = client.getContextAttributionTag();
        // Registration runs while holding the listener manager's lock, so it cannot interleave
        // with other code that synchronizes on the same manager.
        synchronized (clientImpl.listenerManager) {
            clientImpl.listenerManager.register(request, listenerHolder, resultCallback);
            return;
        }
    }
}
