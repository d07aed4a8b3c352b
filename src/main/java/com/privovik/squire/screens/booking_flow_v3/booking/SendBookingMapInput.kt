/*
 * Forwards the given BookingMap.Effect to the map by emitting it into deps.bookingMapInputs;
 * invoking suspends until that emit returns.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import kotlinx.coroutines.CoroutineScope

class SendBookingMapInput(private val effect: BookingMap.Effect): suspend CoroutineScope.(BookingFlow.Deps) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, deps: BookingFlow.Deps) {
        deps.bookingMapInputs.emit(effect)
    }
}
