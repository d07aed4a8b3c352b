/*
 * Remote call that removes a registered listener by its key. It acts only while its inherited
 * active flag is still true, and it hands the outcome to a StatusCallback that completes the task
 * source.
 */
package location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;

import locationimpl.LocationClientImpl;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveListenerTask extends ListenerCall {
    public final ListenerHolder listenerHolder;

    public RemoveListenerTask(final LocationClient client, final ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void accept(final Object proxy, final Object taskSource) throws RemoteException {
        final LocationClientImpl clientImpl = (LocationClientImpl) proxy;
        final TaskCompletionSource<Boolean> source = (TaskCompletionSource<Boolean>) taskSource;
        if (this.active) {
            final StatusCallback statusCallback = new StatusCallback(source);
            try {
                final ListenerHolder.ListenerKey<?> listenerKey = this.listenerHolder.getListenerKey();
                // When there is no key, or when the call is inactive, accept returns without
                // completing the task source.
                if (listenerKey != null) {
                    clientImpl.removeListener(listenerKey, statusCallback);
                    return;
                }
            } catch (RuntimeException t) {
                source.setException(t);
            }
        }
    }
}
