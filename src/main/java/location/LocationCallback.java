/*
 * Base location callback whose onLocationResult does nothing unless a subclass overrides it.
 */
package location;

import com.google.android.gms.location.LocationResult;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {}
}
