/*
 * Passes the given ConfirmationFlowInput to the confirmation flow by emitting it into
 * deps.bookingBookingConfirmationFlowInputs; each invocation emits the same held input again.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import kotlinx.coroutines.CoroutineScope

class SendConfirmationFlowInput(private val input: BookingConfirmFlow.ConfirmationFlowInput) : suspend CoroutineScope.(BookingFlow.Deps) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, deps: BookingFlow.Deps) {
        deps.bookingBookingConfirmationFlowInputs.emit(input)
    }
}
