/*
 * Sends the booking as a cart request. It creates a cart when the selection has no cart id and
 * updates the existing cart otherwise.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import cart.CartInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import errors.Result

class UpdateCartInfoRequestEffect(
    private val info: BookingInfo,
    private val deps: BookingFlow.Deps
) {

    suspend fun run(): Result<CartInfo> {
        // A shop is required in the order selection, and a null shop throws NullPointerException
        // before any request is made.
        val shop = info.orderSelection.shop!!

        // A null current customer leaves customerId null in the request.
        val customerId = deps.currentCustomerV3Repository.getCurrentCustomer()?.id

        val updateRequest = info.toCartRequest(
            customerId = customerId,
            clearPaymentInfo = false
        )

        val cartId = info.orderSelection.cartId
        return if (cartId == null) {
            // Waiting-list selections are sent as guest checkout in both branches.
            deps.cartRepository.createCart(
                shop = shop,
                request = updateRequest,
                isGuestCheckout = info.orderSelection.isWaitingList
            )
        } else {
            deps.cartRepository.updateCart(
                shop = shop,
                cartId = cartId,
                request = updateRequest,
                isGuestCheckout = info.orderSelection.isWaitingList
            )
        }
    }

}
