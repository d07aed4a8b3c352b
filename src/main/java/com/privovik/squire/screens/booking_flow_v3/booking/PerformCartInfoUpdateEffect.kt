/*
 * Runs one cart info load for a fixed order selection and reports it as flow inputs. Both inputs
 * carry the same selection, so a receiver can pair the result with its loading signal.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import cart.CartInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection
import errors.Result
import kotlinx.coroutines.flow.FlowCollector

internal class PerformCartInfoUpdateEffect(
    private val selection: BookingOrderSelection,
    private val producer: suspend () -> Result<CartInfo>
) {
    // Signals loading first, then emits the loaded cart info for the same selection.
    suspend fun emitTo(collector: FlowCollector<BookingFlow.Input>) = with (collector) {
        emit(BookingFlow.Input.CartInfoIsLoading(selection))
        // Suspends until the producer finishes; if the producer throws, no result input follows
        // the loading one.
        val result = producer()
        emit(BookingFlow.Input.CartInfoResult(selection, result))
    }
}
