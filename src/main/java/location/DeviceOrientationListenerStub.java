/*
 * Receiving-side binder base for the device orientation listener interface. Unlike the other stubs
 * here, it passes a null descriptor to BaseStub, and its static defaultCode is fixed at 0.
 */
package location;

import android.os.Parcel;
import android.os.RemoteException;

import locationimpl.BaseStub;

public class DeviceOrientationListenerStub extends BaseStub implements DeviceOrientationListener {
    public static final int defaultCode;

    protected DeviceOrientationListenerStub() {
        super(null);
    }

    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        throw null;
    }

    static {
        defaultCode = 0;
    }
}
