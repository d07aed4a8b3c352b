/*
 * Declares the calls on one map polygon that go through a Binder interface. They read and write
 * its points, holes, fill and stroke colors, stroke width, joint type and pattern, z-index,
 * visibility, clickability and opaque user data, and they set geodesic drawing and remove it. Each
 * property has its own call, with no batched read or write.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import java.util.List;

/**
 * Interface for a polygon delegate whose calls cross a Binder boundary, so every method can throw
 * RemoteException.
 */
public interface PolygonDelegate extends IInterface {

    void setStrokeWidth(float f) throws RemoteException;

    /**
     * Holes are a raw List, so the element type is not checked at compile time; getHoles returns
     * the same raw type.
     */
    void setHoles(List list) throws RemoteException;

    void setFillColor(int i) throws RemoteException;

    void setUserData(IObjectWrapper iObjectWrapper) throws RemoteException;

    void setStrokeColor(int i) throws RemoteException;

    int getFillColor() throws RemoteException;

    List getHoles() throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;

    List<PatternItem> getStrokePattern() throws RemoteException;

    void remove() throws RemoteException;

    void setGeodesic(boolean z) throws RemoteException;

    boolean isClickable() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void setZIndex(float f) throws RemoteException;

    void setStrokeJointType(int i) throws RemoteException;

    void setStrokePattern(List<PatternItem> list) throws RemoteException;

    boolean isFilled() throws RemoteException;

    void setPoints(List<LatLng> list) throws RemoteException;

    /**
     * Whether two polygons are the same is asked of the delegate itself rather than decided by
     * equals on the local objects.
     */
    boolean equalsDelegate(PolygonDelegate polygonDelegate) throws RemoteException;

    void setVisible(boolean z) throws RemoteException;

    void setClickable(boolean z) throws RemoteException;

    float getStrokeWidth() throws RemoteException;

    float getZIndex() throws RemoteException;

    int getStrokeColor() throws RemoteException;

    int getStrokeJointType() throws RemoteException;

    int getPriority() throws RemoteException;

    IObjectWrapper getUserData() throws RemoteException;

    String getId() throws RemoteException;
}
