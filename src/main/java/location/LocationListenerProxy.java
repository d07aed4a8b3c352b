package location;

import android.os.IBinder;

import com.google.android.gms.internal.location.zza;

/**
 * Client proxy for the ILocationListener binder interface.
 */
public final class LocationListenerProxy extends zza implements LocationListenerInterface {
    public LocationListenerProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }
}
