/*
 * Builds a cold flow that, when collected, runs the cart create-or-update request through
 * PerformCartInfoUpdateEffect and emits the booking inputs it produces.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateCartInfoEffect(
    private val info: BookingInfo
) {

    fun run(deps: BookingFlow.Deps): Flow<BookingFlow.Input> {
        val orderSelection = info.orderSelection

        // The request is passed as a bound function reference, so no request is made at this
        // point.
        val request = UpdateCartInfoRequestEffect(
            info = info,
            deps = deps
        )::run

        return flow { PerformCartInfoUpdateEffect(orderSelection, request).emitTo(this) }
    }

}
