package app.booking.location

import app.map.MapCoroutineUtils.awaitMapLoaded

/**
 * Returns at once when there is no map; callers bound it with a timeout.
 */
internal suspend fun BookingMapFragment.waitForMapLoaded() {
    googleMap?.awaitMapLoaded()
}
