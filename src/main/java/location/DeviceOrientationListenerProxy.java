/*
 * Client-side proxy for a device orientation listener; it wraps the remote IBinder together with
 * the interface descriptor string passed to BaseProxy.
 */
package location;

import android.os.IBinder;

import locationimpl.BaseProxy;

public final class DeviceOrientationListenerProxy extends BaseProxy implements DeviceOrientationListener {
    public DeviceOrientationListenerProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
