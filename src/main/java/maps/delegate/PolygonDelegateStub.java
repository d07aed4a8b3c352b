/*
 * Receiving-side base for PolygonDelegate plus asInterface, which maps an IBinder to a
 * PolygonDelegate: null stays null, a same-process object registered under the polygon descriptor
 * is returned directly, and anything else is wrapped in PolygonDelegateProxy.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolygonDelegateStub extends InterfaceBinder implements PolygonDelegate {
    protected PolygonDelegateStub() {
        super(null);
    }

    public static PolygonDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
        if (queryLocalInterface instanceof PolygonDelegate) {
            return (PolygonDelegate) queryLocalInterface;
        }
        return new PolygonDelegateProxy(iBinder);
    }
}
