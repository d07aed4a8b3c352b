/*
 * Declares the tile overlay calls made across a binder: visibility, fade-in, transparency,
 * z-index, tile size and id queries, cache clearing, identity comparison and removal. Each call
 * can fail with RemoteException.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import javax.annotation.Nullable;

public interface TileOverlayDelegate extends IInterface {

    void clearTileCache() throws RemoteException;

    /**
     * The argument is annotated nullable.
     */
    boolean equalsDelegate(@Nullable TileOverlayDelegate tileOverlayDelegate) throws RemoteException;

    float getTransparency() throws RemoteException;

    String getId() throws RemoteException;

    float getTileSize() throws RemoteException;

    int getZIndex() throws RemoteException;

    boolean isFadeIn() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void remove() throws RemoteException;

    void setFadeIn(boolean bool) throws RemoteException;

    void setTransparency(float f) throws RemoteException;

    void setVisible(boolean bool) throws RemoteException;

    void setZIndex(float f) throws RemoteException;
}
