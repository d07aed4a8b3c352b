/*
 * Receiving-side binder base for location listener transactions, registered under the location
 * listener descriptor. Only transaction code 1 is accepted: it reads a Location from the parcel
 * and then synchronizes on this object as a LocationListenerWrapper. Any other code returns false
 * without reading.
 */
package location;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import locationimpl.BaseStub;
import locationimpl.LocationListenerWrapper;
import locationimpl.ParcelUtil;

public abstract class LocationListenerStub extends BaseStub implements LocationListenerInterface {
    public static final int defaultCode;

    public LocationListenerStub() {
        super("com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        if (n != 1) {
            return false;
        }
        final Location location = ParcelUtil.read(parcel, Location.CREATOR);
        synchronized ((LocationListenerWrapper) this) {
            throw null;
        }
    }

    static {
        defaultCode = 0;
    }
}
