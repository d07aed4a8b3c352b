/*
 * Client-side proxy that wraps a remote IBinder with the location callback interface descriptor.
 */
package location;

import android.os.IBinder;

import locationimpl.BaseProxy;

public final class LocationCallbackProxy extends BaseProxy implements LocationCallbackInterface {
    public LocationCallbackProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationCallback");
    }
}
