/*
 * Client-side MarkerDelegate that turns each call into a binder transaction on the wrapped
 * IBinder. Setters fill a parcel from obtainParcel and send it with transact. Getters use
 * transactForResult, read one value from the returned reply in the order the remote side wrote it,
 * then recycle the reply. Each method has its own transaction code, 1 through 30 with none shared,
 * and those codes and argument orders must stay identical to the receiving side's numbering or
 * calls land on the wrong operation.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;


import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class MarkerDelegateProxy extends ProxyBase implements MarkerDelegate {
    public MarkerDelegateProxy(IBinder iBinder) {
        // The descriptor names the remote interface; a receiver built on InterfaceBinder rejects
        // user-range calls whose token does not match its own descriptor.
        super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override
    public final void setRotation(float f) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeFloat(f);
        transact(25, obtainParcel);
    }

    @Override
    public final void setTitle(String str) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        transact(7, obtainParcel);
    }

    @Override
    public final void setIcon(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The wrapper is encoded with ParcelHelper.writeBinder; getIcon reads it back under code
        // 30 through ParcelHelper.readObjectWrapper.
        ParcelHelper.writeBinder(obtainParcel, iObjectWrapper);
        transact(29, obtainParcel);
    }

    @Override
    public final void setAnchor(float f, float f2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // Write order is the wire order: the receiver reads the first float as the first argument,
        // so swapping these two writes swaps the coordinates.
        obtainParcel.writeFloat(f);
        obtainParcel.writeFloat(f2);
        transact(24, obtainParcel);
    }

    @Override
    public final void setZIndex(float f) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeFloat(f);
        // Z-index goes out as a float under code 22.
        transact(22, obtainParcel);
    }

    @Override
    public final float getAlpha() throws RemoteException {
        // The request parcel is consumed by the call; only the reply is read and recycled here.
        Parcel transactForResult = transactForResult(28, obtainParcel());
        float readFloat = transactForResult.readFloat();
        // The float is copied into a local before recycling, because a recycled parcel may be
        // reused and must not be read again.
        transactForResult.recycle();
        return readFloat;
    }

    @Override
    public final boolean isEqualTo(MarkerDelegate markerDelegate) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The other delegate travels as a binder so the remote side can compare it with itself;
        // the answer comes back as one boolean in the reply.
        ParcelHelper.writeBinder(obtainParcel, markerDelegate);
        Parcel transactForResult = transactForResult(16, obtainParcel);
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel transactForResult = transactForResult(6, obtainParcel());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final void remove() throws RemoteException {
        // Removal carries no arguments: an empty request under code 12, with no reply value read.
        transact(12, obtainParcel());
    }

    @Override
    public final void showInfoWindow() throws RemoteException {
        transact(1, obtainParcel());
    }

    @Override
    public final boolean isInfoWindowShown() throws RemoteException {
        Parcel transactForResult = transactForResult(10, obtainParcel());
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final void setInfoWindowAnchor(float f, float f2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeFloat(f);
        obtainParcel.writeFloat(f2);
        // Same two-float layout as setAnchor, but under code 19, so the two calls stay distinct
        // only by their code.
        transact(19, obtainParcel);
    }

    @Override
    public final boolean isFlat() throws RemoteException {
        Parcel transactForResult = transactForResult(21, obtainParcel());
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final void setAlpha(float f) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeFloat(f);
        transact(27, obtainParcel);
    }

    @Override
    public final void setPosition(LatLng latLng) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // LatLng goes out through ParcelHelper.writeParcelable and comes back in getPosition
        // through readParcelable with LatLng.CREATOR, so the two helpers must stay paired.
        ParcelHelper.writeParcelable(obtainParcel, latLng);
        transact(3, obtainParcel);
    }

    @Override
    public final void hideInfoWindow() throws RemoteException {
        transact(11, obtainParcel());
    }

    @Override
    public final boolean isDraggable() throws RemoteException {
        Parcel transactForResult = transactForResult(13, obtainParcel());
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final void setTag(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeBinder(obtainParcel, iObjectWrapper);
        transact(18, obtainParcel);
    }

    @Override
    public final void setDraggable(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Booleans travel as ints: setDraggable(true) writes 1, setDraggable(false) writes 0, then
        // code 9 is sent.
        obtainParcel.writeInt(z ? 1 : 0);
        transact(9, obtainParcel);
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel transactForResult = transactForResult(15, obtainParcel());
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final void setSnippet(String str) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        transact(5, obtainParcel);
    }

    @Override
    public final void setFlat(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Same 1/0 encoding as setDraggable, sent under code 14.
        obtainParcel.writeInt(z ? 1 : 0);
        transact(14, obtainParcel);
    }

    @Override
    public final void setVisible(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Same 1/0 encoding, sent under code 20; isVisible reads the state back under code 15.
        obtainParcel.writeInt(z ? 1 : 0);
        transact(20, obtainParcel);
    }

    @Override
    public final float getAnchorU() throws RemoteException {
        Parcel transactForResult = transactForResult(26, obtainParcel());
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    @Override
    public final float getAnchorV() throws RemoteException {
        Parcel transactForResult = transactForResult(23, obtainParcel());
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    @Override
    public final int getIndex() throws RemoteException {
        Parcel transactForResult = transactForResult(17, obtainParcel());
        // Index comes back as a plain int under code 17.
        int readInt = transactForResult.readInt();
        transactForResult.recycle();
        return readInt;
    }

    @Override
    public final IObjectWrapper getIcon() throws RemoteException {
        // The reply parcel goes straight to asInterface, which reads a binder from it and wraps it
        // as a IObjectWrapper.
        return ParcelHelper.readObjectWrapper(transactForResult(30, obtainParcel()));
    }

    @Override
    public final LatLng getPosition() throws RemoteException {
        Parcel transactForResult = transactForResult(4, obtainParcel());
        // Decoding uses LatLng.CREATOR, so the reply must hold exactly what the remote side wrote
        // for a LatLng.
        LatLng latLng = ParcelHelper.readParcelable(transactForResult, LatLng.CREATOR);
        transactForResult.recycle();
        return latLng;
    }

    @Override
    public final String getTitle() throws RemoteException {
        Parcel transactForResult = transactForResult(2, obtainParcel());
        // Parcel.readString returns null when the remote side wrote a null string, so callers may
        // receive a null title.
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final String getSnippet() throws RemoteException {
        Parcel transactForResult = transactForResult(8, obtainParcel());
        // Same string decoding as getTitle, under code 8.
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }
}
