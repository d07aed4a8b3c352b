/*
 * Declares a single binder call that produces a Tile, possibly null, from three int arguments.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

import javax.annotation.Nullable;

public interface TileProviderDelegate extends IInterface {

    @Nullable
    Tile getTile(int i, int i2, int i3) throws RemoteException;
}
