/*
 * Receiving-side base for MarkerDelegate plus asInterface, which maps an IBinder to a
 * MarkerDelegate: null stays null, a same-process object registered under the marker descriptor is
 * returned directly, and anything else is wrapped in MarkerDelegateProxy.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerDelegateStub extends InterfaceBinder implements MarkerDelegate {
    protected MarkerDelegateStub() {
        super(null);
    }

    public static MarkerDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (queryLocalInterface instanceof MarkerDelegate) {
            return (MarkerDelegate) queryLocalInterface;
        }
        return new MarkerDelegateProxy(iBinder);
    }
}
