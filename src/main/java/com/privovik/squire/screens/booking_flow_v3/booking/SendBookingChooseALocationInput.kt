/*
 * Forwards one LocationEvent to the choose-a-location screen by emitting it into
 * deps.chooseALocationInputs; invoking suspends for as long as that emit does.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import app.booking.chooselocation2.LocationEvent
import kotlinx.coroutines.CoroutineScope

class SendBookingChooseALocationInput(private val event: LocationEvent): suspend CoroutineScope.(BookingFlow.Deps) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, deps: BookingFlow.Deps) {
        deps.chooseALocationInputs.emit(event)
    }
}
