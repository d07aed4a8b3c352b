/*
 * Forwards a processing output, fixed at construction, to the booking-processing inputs when run
 * is called.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing

class SendProcessingInputEffect(
    private val output: BookingProcessing.Output
) {

    suspend fun run(deps: BookingFlow.Deps) {
        deps.bookingProcessingInputs.emit(output)
    }
}
