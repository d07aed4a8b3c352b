/*
 * Receives location callback transactions and forwards them to a listener holder. Transaction code
 * 1 carries a LocationResult and code 2 carries a LocationAvailability. Each value is read from
 * the parcel, wrapped in its notifier and passed to the holder; any other code returns false
 * without reading.
 */
package location;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import locationimpl.AvailabilityNotifier;
import locationimpl.BaseStub;
import locationimpl.LocationCallbackWrapper;
import locationimpl.ParcelUtil;
import locationimpl.ResultNotifier;

public abstract class LocationCallbackStub extends BaseStub implements LocationCallbackInterface {
    public static final int defaultCode;

    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        switch (n) {
            case 1: {
                // The parcel is read before the holder is looked up. The cast that follows
                // requires this object to be a LocationCallbackWrapper, or a ClassCastException is
                // thrown.
                final ResultNotifier notifier = new ResultNotifier(ParcelUtil.<LocationResult>read(parcel, LocationResult.CREATOR));
                final boolean handled = true;
                ((LocationCallbackWrapper) this).listenerHolder.notifyListener(notifier);
                return handled;
            }
            case 2: {
                final AvailabilityNotifier notifier = new AvailabilityNotifier(ParcelUtil.<LocationAvailability>read(parcel, LocationAvailability.CREATOR));
                final boolean handled = true;
                ((LocationCallbackWrapper) this).listenerHolder.notifyListener(notifier);
                return handled;
            }
            default: {
                return false;
            }
        }
    }

    static {
        defaultCode = 0;
    }
}
