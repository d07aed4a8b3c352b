package location;

import android.os.IBinder;

import com.google.android.gms.internal.location.zza;

/**
 * Client proxy for the IDeviceOrientationListener binder interface named by the descriptor.
 */
public final class DeviceOrientationListenerProxy extends zza implements DeviceOrientationListener {
    public DeviceOrientationListenerProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
