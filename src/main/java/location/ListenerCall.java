/*
 * Base remote call with an active flag that starts true; UnregisterTask clears the flag, and
 * RemoveListenerTask does nothing once it is false.
 */
package location;

import com.google.android.gms.common.api.internal.RemoteCall;

import locationimpl.LocationClientImpl;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ListenerCall implements RemoteCall<LocationClientImpl, TaskCompletionSource<Boolean>> {

    public boolean active;

    public ListenerCall() {
        this.active = true;
    }
}
