/*
 * Marker binder interface for location callbacks; it adds no methods to IInterface.
 */
package location;

import android.os.IInterface;

public interface LocationCallbackInterface extends IInterface {
}
