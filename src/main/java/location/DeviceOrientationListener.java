/*
 * Marker binder interface for device orientation listener callbacks; it adds no methods to
 * IInterface.
 */
package location;

import android.os.IInterface;

public interface DeviceOrientationListener extends IInterface {
}
