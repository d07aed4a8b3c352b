/*
 * Waits for map load before the minimized snapshot; skipped when there is no map.
 */
package app.booking.location

import app.map.awaitMapLoaded

internal suspend fun BookingMapFragment.waitForMapLoaded() {
    googleMap?.awaitMapLoaded()
}
