/*
 * Marker binder interface for location listeners; it adds no methods to IInterface.
 */
package location;

import android.os.IInterface;

public interface LocationListenerInterface extends IInterface {
}
