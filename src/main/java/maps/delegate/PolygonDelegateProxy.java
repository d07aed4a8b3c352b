/*
 * Client-side PolygonDelegate that forwards each call over the wrapped IBinder as a numbered
 * transaction, using codes 1 through 28 once each. Setters build a request from obtainParcel and
 * send it with transact; getters use transactForResult, read one value and usually recycle the
 * reply. Point and pattern lists travel as typed lists decoded with a CREATOR, while holes travel
 * as a generic list decoded through ParcelHelper.classLoader. Element types, write order and codes
 * must stay in step with the receiving side.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;


import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class PolygonDelegateProxy extends ProxyBase implements PolygonDelegate {
    public PolygonDelegateProxy(IBinder iBinder) {
        // The descriptor names the remote interface that a receiving binder checks incoming calls
        // against.
        super(iBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
    }

    @Override
    public final void setStrokeWidth(float f) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeFloat(f);
        // Stroke width is a float under code 7; getStrokeWidth reads it back under code 8.
        transact(7, obtainParcel);
    }

    @Override
    public final void setHoles(List list) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // writeList tags every element with its type, so nested lists and Parcelable values can be
        // rebuilt; that is why getHoles needs a class loader to read them.
        obtainParcel.writeList(list);
        transact(5, obtainParcel);
    }

    @Override
    public final void setFillColor(int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The fill color is sent as one int; getFillColor reads an int back under code 12.
        obtainParcel.writeInt(i);
        transact(11, obtainParcel);
    }

    @Override
    public final void setUserData(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // Pairs with getUserData under code 28, which rebuilds an IObjectWrapper from the reply.
        ParcelHelper.writeBinder(obtainParcel, iObjectWrapper);
        transact(27, obtainParcel);
    }

    @Override
    public final void setStrokeColor(int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        transact(9, obtainParcel);
    }

    @Override
    public final int getFillColor() throws RemoteException {
        Parcel transactForResult = transactForResult(12, obtainParcel());
        int readInt = transactForResult.readInt();
        transactForResult.recycle();
        return readInt;
    }

    @Override
    public final List getHoles() throws RemoteException {
        Parcel transactForResult = transactForResult(6, obtainParcel());
        // ParcelHelper.classLoader resolves Parcelable element classes while the untyped list is
        // rebuilt; the result is a raw ArrayList, so callers must cast its elements.
        ArrayList readArrayList = transactForResult.readArrayList(ParcelHelper.classLoader);
        transactForResult.recycle();
        return readArrayList;
    }

    @Override
    public final List<LatLng> getPoints() throws RemoteException {
        Parcel transactForResult = transactForResult(4, obtainParcel());
        // createTypedArrayList builds every element with LatLng.CREATOR and returns null if the
        // remote side wrote a null list, which is encoded as length -1.
        ArrayList createTypedArrayList = transactForResult.createTypedArrayList(LatLng.CREATOR);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<PatternItem> getStrokePattern() throws RemoteException {
        Parcel transactForResult = transactForResult(26, obtainParcel());
        // Same typed-list decoding as getPoints, using PatternItem.CREATOR.
        ArrayList createTypedArrayList = transactForResult.createTypedArrayList(PatternItem.CREATOR);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void remove() throws RemoteException {
        // An empty request under code 1; no reply value is read.
        transact(1, obtainParcel());
    }

    @Override
    public final void setGeodesic(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Booleans travel as ints: setGeodesic(true) writes 1 under code 21, setGeodesic(false)
        // writes 0.
        obtainParcel.writeInt(z ? 1 : 0);
        transact(21, obtainParcel);
    }

    @Override
    public final boolean isClickable() throws RemoteException {
        Parcel transactForResult = transactForResult(18, obtainParcel());
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel transactForResult = transactForResult(16, obtainParcel());
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final void setZIndex(float f) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeFloat(f);
        // Z-index goes out as a float under code 13; getZIndex reads a float back under code 14.
        transact(13, obtainParcel);
    }

    @Override
    public final void setStrokeJointType(int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        // The joint type is sent as one int; getStrokeJointType reads it back under code 24.
        transact(23, obtainParcel);
    }

    @Override
    public final void setStrokePattern(List<PatternItem> list) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // writeTypedList writes the element count and then each element; a null list becomes count
        // -1, which getStrokePattern would decode as null.
        obtainParcel.writeTypedList(list);
        transact(25, obtainParcel);
    }

    @Override
    public final boolean isFilled() throws RemoteException {
        Parcel transactForResult = transactForResult(22, obtainParcel());
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final void setPoints(List<LatLng> list) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // Uses the same typed layout that getPoints decodes with LatLng.CREATOR.
        obtainParcel.writeTypedList(list);
        transact(3, obtainParcel);
    }

    @Override
    public final boolean equalsDelegate(PolygonDelegate polygonDelegate) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The other polygon is passed as a binder so the remote side performs the comparison; one
        // boolean comes back.
        ParcelHelper.writeBinder(obtainParcel, polygonDelegate);
        Parcel transactForResult = transactForResult(19, obtainParcel);
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final void setVisible(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Same 1/0 encoding as setGeodesic, sent under code 15.
        obtainParcel.writeInt(z ? 1 : 0);
        transact(15, obtainParcel);
    }

    @Override
    public final void setClickable(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // Same 1/0 encoding, sent under code 17; isClickable reads the state back under code 18.
        ClassLoader classLoader = ParcelHelper.classLoader;
        obtainParcel.writeInt(z ? 1 : 0);
        transact(17, obtainParcel);
    }

    @Override
    public final float getStrokeWidth() throws RemoteException {
        Parcel transactForResult = transactForResult(8, obtainParcel());
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    @Override
    public final float getZIndex() throws RemoteException {
        Parcel transactForResult = transactForResult(14, obtainParcel());
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    @Override
    public final int getStrokeColor() throws RemoteException {
        Parcel transactForResult = transactForResult(10, obtainParcel());
        int readInt = transactForResult.readInt();
        transactForResult.recycle();
        return readInt;
    }

    @Override
    public final int getStrokeJointType() throws RemoteException {
        Parcel transactForResult = transactForResult(24, obtainParcel());
        int readInt = transactForResult.readInt();
        transactForResult.recycle();
        return readInt;
    }

    @Override
    public final int getPriority() throws RemoteException {
        // The priority is read as an int under code 20.
        Parcel transactForResult = transactForResult(20, obtainParcel());
        int readInt = transactForResult.readInt();
        transactForResult.recycle();
        return readInt;
    }

    @Override
    public final IObjectWrapper getUserData() throws RemoteException {
        // Unlike the other getters, this one hands the whole reply to
        // ParcelHelper.readObjectWrapper and does not recycle it here.
        return ParcelHelper.readObjectWrapper(transactForResult(28, obtainParcel()));
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel transactForResult = transactForResult(2, obtainParcel());
        // Parcel.readString returns null if the remote side wrote a null id.
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }
}
