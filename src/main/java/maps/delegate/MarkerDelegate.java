/*
 * Declares the marker operations that MarkerDelegateProxy forwards across a binder: reading and
 * changing position, icon, anchors, alpha, rotation, z-index, text, tag and display flags, plus
 * info-window control and removal. Every method throws RemoteException because the implementation
 * may sit in another process and a transaction can fail in transit.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import javax.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MarkerDelegate extends IInterface {

    float getAlpha() throws RemoteException;

    float getAnchorU() throws RemoteException;

    float getAnchorV() throws RemoteException;

    /**
     * Icons and tags cross the binder as IObjectWrapper objects written with
     * ParcelHelper.writeBinder, not as serialized bitmaps or values.
     */
    IObjectWrapper getIcon() throws RemoteException;

    String getId() throws RemoteException;

    int getIndex() throws RemoteException;

    LatLng getPosition() throws RemoteException;

    String getSnippet() throws RemoteException;

    String getTitle() throws RemoteException;

    void hideInfoWindow() throws RemoteException;

    boolean isDraggable() throws RemoteException;

    /**
     * The proxy sends the other delegate itself over the binder, so the comparison is made on the
     * implementing side.
     */
    boolean isEqualTo(MarkerDelegate markerDelegate) throws RemoteException;

    boolean isFlat() throws RemoteException;

    boolean isInfoWindowShown() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void remove() throws RemoteException;

    void setAlpha(float f) throws RemoteException;

    void setAnchor(float f, float f2) throws RemoteException;

    void setDraggable(boolean bool) throws RemoteException;

    void setFlat(boolean bool) throws RemoteException;

    void setIcon(IObjectWrapper iObjectWrapper) throws RemoteException;

    void setInfoWindowAnchor(float f, float f2) throws RemoteException;

    void setPosition(LatLng latLng) throws RemoteException;

    void setRotation(float f) throws RemoteException;

    /**
     * Null is accepted here; the proxy passes it to Parcel.writeString, which encodes null as a
     * marker rather than an empty string.
     */
    void setSnippet(@Nullable String str) throws RemoteException;

    void setTag(@Nullable IObjectWrapper iObjectWrapper) throws RemoteException;

    void setTitle(@Nullable String str) throws RemoteException;

    void setVisible(boolean bool) throws RemoteException;

    void setZIndex(float f) throws RemoteException;

    void showInfoWindow() throws RemoteException;
}
