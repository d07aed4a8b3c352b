/*
 * Client-side proxy that wraps a remote IBinder with the location listener interface descriptor.
 */
package location;

import android.os.IBinder;

import locationimpl.BaseProxy;

public final class LocationListenerProxy extends BaseProxy implements LocationListenerInterface {
    public LocationListenerProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }
}
