/*
 * First wait in preloadMapSnapshots, before the minimized snapshot is taken.
 */
package app.booking.location

import app.map.awaitMapLoaded

internal suspend fun BookingMapFragment.waitForPreloadMap() {
    googleMap?.awaitMapLoaded()
}
