/*
 * Waits for map load after the map view moves into the container.
 */
package app.booking.location

import app.map.awaitMapLoaded

internal suspend fun BookingMapFragment.settlePreloadMap() {
    googleMap?.awaitMapLoaded()
}
