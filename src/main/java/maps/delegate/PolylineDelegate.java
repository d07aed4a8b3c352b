/*
 * Declares the polyline operations reachable across a binder: its points, stroke styling (width,
 * color, joints, caps, pattern), z-index, priority, display flags, user data, identity comparison
 * and removal. Every call throws RemoteException because the implementation can live in another
 * process, and a failed transaction surfaces there to the caller.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

import javax.annotation.Nullable;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface PolylineDelegate extends IInterface {

    /**
     * The argument is annotated nullable, so callers may pass null here.
     */
    boolean equalsDelegate(@Nullable PolylineDelegate polylineDelegate) throws RemoteException;

    int getColor() throws RemoteException;

    /**
     * Caps are Cap model objects, so both ends of the binder must agree on how they are written
     * and read.
     */
    Cap getEndCap() throws RemoteException;

    String getId() throws RemoteException;

    int getJointType() throws RemoteException;

    /**
     * Reads back the pattern list given to setPattern.
     */
    List<PatternItem> getPattern() throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;

    int getPriority() throws RemoteException;

    Cap getStartCap() throws RemoteException;

    IObjectWrapper getUserData() throws RemoteException;

    float getWidth() throws RemoteException;

    float getZIndex() throws RemoteException;

    boolean isClickable() throws RemoteException;

    boolean isGeodesic() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void remove() throws RemoteException;

    void setClickable(boolean bool) throws RemoteException;

    void setColor(int i) throws RemoteException;

    void setEndCap(Cap cap) throws RemoteException;

    void setGeodesic(boolean bool) throws RemoteException;

    void setJointType(int i) throws RemoteException;

    /**
     * Null is permitted here, unlike setPoints, whose list parameter carries no such annotation.
     */
    void setPattern(@Nullable List<PatternItem> list) throws RemoteException;

    void setPoints(List<LatLng> list) throws RemoteException;

    /**
     * Pairs with getStartCap, as setEndCap pairs with getEndCap.
     */
    void setStartCap(Cap cap) throws RemoteException;

    /**
     * User data travels as a IObjectWrapper wrapper so arbitrary objects can be attached without
     * serialising them.
     */
    void setUserData(IObjectWrapper iObjectWrapper) throws RemoteException;

    void setVisible(boolean bool) throws RemoteException;

    void setWidth(float f) throws RemoteException;

    void setZIndex(float f) throws RemoteException;
}
