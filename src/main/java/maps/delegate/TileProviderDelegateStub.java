/*
 * Receiving side of TileProviderDelegate. The constructor registers the tile-provider descriptor,
 * and asInterface returns a local object or wraps the IBinder in TileProviderDelegateProxy.
 * dispatchTransaction serves code 1 by calling the subclass's getTile and writing the result into
 * the reply.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public abstract class TileProviderDelegateStub extends InterfaceBinder implements TileProviderDelegate {
    public TileProviderDelegateStub() {
        super("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }

    public static TileProviderDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
        if (queryLocalInterface instanceof TileProviderDelegate) {
            return (TileProviderDelegate) queryLocalInterface;
        }
        return new TileProviderDelegateProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Any other code returns false, which tells Binder the transaction was not handled.
        if (i != 1) {
            return false;
        }
        // Java evaluates arguments left to right, so the three reads fill i, i2 and i3 in the
        // order the proxy wrote them.
        Tile tile = getTile(parcel.readInt(), parcel.readInt(), parcel.readInt());
        // The no-exception header goes before the result, because the caller reads the exception
        // status first.
        parcel2.writeNoException();
        ClassLoader classLoader = ParcelHelper.classLoader;
        // A presence int precedes the tile, 0 for null and 1 for a tile, so the reader can tell
        // null apart; flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the tile as a
        // return value.
        if (tile == null) {
            parcel2.writeInt(0);
        } else {
            parcel2.writeInt(1);
            tile.writeToParcel(parcel2, 1);
        }
        return true;
    }
}
