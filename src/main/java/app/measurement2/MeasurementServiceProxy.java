/*
 * Client-side proxy for a remote measurement service. Each method packs its arguments into a
 * Parcel in a fixed order, sends it under a numeric transaction code, and, for methods with a
 * result, unpacks the reply. Void methods use one-way calls that return without waiting. The
 * others block for a reply and recycle it once it has been read. The write order and the codes
 * must match what the service reads, so reordering writes or renumbering codes breaks the call.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.measurement.BaseBinderProxy;
import app.measurement.ParcelHelper;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseBinderProxy implements RootEvents {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor string given to the base class names the remote interface this binder is
        // expected to implement.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void resetData(zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        // One-way: the call returns without waiting for the service to act on the reset.
        transactOneway(20, data);
    }

    @Override
    public final List getUserProperties(String str, String str2, boolean z, zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ClassLoader classLoader = ParcelHelper.classLoader;
        // A boolean travels as an int, 1 for true and 0 for false.
        data.writeInt(true != z ? 0 : 1);
        ParcelHelper.writeParcelable(data, appInfo);
        // transact blocks until the service replies, and the reply holds a typed list of zzlc.
        Parcel reply = transact(14, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzlc.CREATOR);
        // The list is built before the reply is recycled, because a recycled Parcel must not be
        // read again.
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void unregisterListener(zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        transactOneway(6, data);
    }

    @Override
    public final void logEvent(zzaw event, zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        // The event is written before the app info, and the service reads them in this same order.
        ParcelHelper.writeParcelable(data, event);
        ParcelHelper.writeParcelable(data, appInfo);
        transactOneway(1, data);
    }

    @Override
    public final void clearMeasurementData(zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        transactOneway(18, data);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        // The Bundle goes through the same parcelable helper as the other objects, and the app
        // info follows it.
        ParcelHelper.writeParcelable(data, bundle);
        ParcelHelper.writeParcelable(data, appInfo);
        transactOneway(19, data);
    }

    @Override
    public final List getUserPropertiesByName(String str, String str2, String str3, boolean z) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(null);
        data.writeString(str2);
        data.writeString(str3);
        ClassLoader classLoader = ParcelHelper.classLoader;
        data.writeInt(true != z ? 0 : 1);
        // This is a blocking call like code 14, and its reply is likewise read as a list of zzlc.
        Parcel reply = transact(15, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzlc.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void storeConditionalProperty(zzac conditionalProperty, zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, conditionalProperty);
        ParcelHelper.writeParcelable(data, appInfo);
        // One-way, so the call returns without knowing whether the service stored the property.
        transactOneway(12, data);
    }

    @Override
    public final void startApp(zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        transactOneway(4, data);
    }

    @Override
    public final List getConditionalPropertiesForApp(String str, String str2, zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, appInfo);
        Parcel reply = transact(16, data);
        // This reply holds zzac entries, so it is read with the zzac creator, not zzlc.
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final byte[] performEvent(zzaw event, String str) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, event);
        data.writeString(str);
        Parcel reply = transact(9, data);
        // The result is a raw byte array, which createByteArray returns as null if a null array
        // was written.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final void setTimestampEvent(long j, String str, String str2, String str3) throws RemoteException {
        Parcel data = obtainData();
        // The long timestamp is written first, then the three strings in argument order.
        data.writeLong(j);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        transactOneway(10, data);
    }

    @Override
    public final String getAppInstanceId(zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        Parcel reply = transact(11, data);
        // The instance id comes back as a single string in the reply.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void setUserProperty(zzlc property, zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, property);
        ParcelHelper.writeParcelable(data, appInfo);
        transactOneway(2, data);
    }

    @Override
    public final List getConditionalProperties(String str, String str2, String str3) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(null);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = transact(17, data);
        // As with code 16, the reply is read as a list of zzac.
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }
}
