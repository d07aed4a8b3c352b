package maps.delegate;

import android.os.IInterface;

/**
 * Interface for a circle delegate whose calls cross a Binder boundary.
 */
public interface CircleDelegate extends IInterface {
}
