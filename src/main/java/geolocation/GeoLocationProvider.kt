package geolocation

import com.privovik.entities.Location
import io.reactivex.Observable

/**
 * Coordinates of the device, as the location screens ask for them.
 */
interface GeoLocationProvider {
    fun loadCoordinates(): Observable<Location>
    fun locations(): Observable<android.location.Location>
}
