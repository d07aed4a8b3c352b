/*
 * Waits for map load after the expanded layout, within a 200 ms cap.
 */
package app.booking.location

import app.map.awaitMapLoaded

internal suspend fun BookingMapFragment.settleMapLoaded() {
    googleMap?.awaitMapLoaded()
}
