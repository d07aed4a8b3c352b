/*
 * Pushes the stored overlay state, possibly null, into the booking flow's overlay-showing input
 * stream.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import app.booking.toolbar.OverlayState

class SendOverlayShowingEffect(
    private val state: OverlayState?
) {

    suspend fun run(deps: BookingFlow.Deps) {
        deps.overlayShowingInput.state.emit(state)
    }
}
