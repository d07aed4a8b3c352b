package location;

import android.os.IBinder;

import com.google.android.gms.internal.location.zza;

/**
 * Client proxy for the ILocationCallback binder interface.
 */
public final class LocationCallbackProxy extends zza implements LocationCallbackInterface {
    public LocationCallbackProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationCallback");
    }
}
