/*
 * Final wait in preloadMapSnapshots, after the map view is back in place.
 */
package app.booking.location

import app.map.awaitMapLoaded

internal suspend fun BookingMapFragment.finishPreloadMap() {
    googleMap?.awaitMapLoaded()
}
