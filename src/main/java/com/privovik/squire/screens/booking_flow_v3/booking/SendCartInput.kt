/*
 * Sends the given BookingCart.CartInput to the cart through deps.bookingCartInputs, the same input
 * stream NavigateToConfirmationScreen uses for its processing toggles.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import kotlinx.coroutines.CoroutineScope

class SendCartInput(private val input: BookingCart.CartInput): suspend CoroutineScope.(BookingFlow.Deps) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, deps: BookingFlow.Deps) {
        deps.bookingCartInputs.emit(input)
    }
}
