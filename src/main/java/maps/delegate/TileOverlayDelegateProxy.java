/*
 * Client-side TileOverlayDelegate that forwards each call over the wrapped IBinder with its own
 * transaction code, 1 through 13 used once each. Setters write their argument into a parcel from
 * obtainParcel and send it with transact. Getters call transactForResult, read one value and
 * recycle the reply before returning it. Codes and argument layout must match the receiving side.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TileOverlayDelegateProxy extends ProxyBase implements TileOverlayDelegate {
    public TileOverlayDelegateProxy(IBinder iBinder) {
        // The descriptor names the remote interface that a receiving binder checks incoming calls
        // against.
        super(iBinder, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
    }

    @Override
    public final void setFadeIn(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Booleans travel as ints: setFadeIn(false) writes 0 and then sends code 6; isFadeIn reads
        // the state back under code 7.
        obtainParcel.writeInt(z ? 1 : 0);
        transact(6, obtainParcel);
    }

    @Override
    public final void setTransparency(float f) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeFloat(f);
        // Transparency goes out as a float under code 4; getTransparency reads a float back under
        // code 13.
        transact(4, obtainParcel);
    }

    @Override
    public final boolean equalsDelegate(TileOverlayDelegate tileOverlayDelegate) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The other overlay travels as a binder so the remote side compares it with itself; a
        // single boolean comes back.
        ParcelHelper.writeBinder(obtainParcel, tileOverlayDelegate);
        Parcel transactForResult = transactForResult(8, obtainParcel);
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final int getZIndex() throws RemoteException {
        Parcel transactForResult = transactForResult(9, obtainParcel());
        int readInt = transactForResult.readInt();
        transactForResult.recycle();
        return readInt;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel transactForResult = transactForResult(11, obtainParcel());
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isFadeIn() throws RemoteException {
        Parcel transactForResult = transactForResult(7, obtainParcel());
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final void setVisible(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelHelper.classLoader;
        obtainParcel.writeInt(z ? 1 : 0);
        // Same 1/0 encoding as setFadeIn, under code 10; isVisible reads under code 11.
        transact(10, obtainParcel);
    }

    @Override
    public final void setZIndex(float f) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeFloat(f);
        transact(12, obtainParcel);
    }

    @Override
    public final float getTransparency() throws RemoteException {
        Parcel transactForResult = transactForResult(13, obtainParcel());
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    @Override
    public final float getTileSize() throws RemoteException {
        // The tile size comes back as a float under code 5.
        Parcel transactForResult = transactForResult(5, obtainParcel());
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel transactForResult = transactForResult(3, obtainParcel());
        // Parcel.readString returns null if the remote side wrote a null id.
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final void clearTileCache() throws RemoteException {
        // Both clearTileCache and remove send empty requests, so only the code, 2 versus 1, tells
        // them apart; swapping the numbers would run the other operation.
        transact(2, obtainParcel());
    }

    @Override
    public final void remove() throws RemoteException {
        transact(1, obtainParcel());
    }
}
