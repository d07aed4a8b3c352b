/*
 * Client side of TileProviderDelegate: getTile writes its three ints, sends transaction 1, decodes
 * the reply into a Tile with Tile.CREATOR and recycles the reply.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public final class TileProviderDelegateProxy extends ProxyBase implements TileProviderDelegate {
    public TileProviderDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }

    @Override
    public final Tile getTile(int i, int i2, int i3) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // Write order must match TileProviderDelegateStub.dispatchTransaction, which reads the
        // three ints back in this same order into getTile's parameters.
        obtainParcel.writeInt(i);
        obtainParcel.writeInt(i2);
        obtainParcel.writeInt(i3);
        Parcel transactForResult = transactForResult(1, obtainParcel);
        Tile tile = ParcelHelper.readParcelable(transactForResult, Tile.CREATOR);
        transactForResult.recycle();
        return tile;
    }
}
