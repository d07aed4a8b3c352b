/*
 * Emits the given thank-you screen input into the flow's PriviZa input stream.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZa

class SendThankYouInputEffect(
    private val input: PriviZa.Input
) {

    suspend fun run(deps: BookingFlow.Deps) {
        deps.priviZaInputs.emit(input)
    }

}
