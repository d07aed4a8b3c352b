package com.privovik.squire.screens.booking_flow_v3.booking

import cart.CartUpdateRequest
import com.privovik.squire.data.features.cart.Cart
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import errors.Result

class UpdateCartInfoRequestEffect(
    private val info: BookingInfo,
    private val deps: BookingFlow.Deps
) {

    suspend fun run(): Result<Cart> {
        // Throws if the order selection has no shop; callers must set one first.
        val shop = info.orderSelection.shop!!

        // A missing current customer gives a null id, which is passed on to the request.
        val customerId = deps.currentCustomerRepository.currentCustomer()?.id

        val updateRequest = CartUpdateRequest.fromBookingInfo(
            bookingInfo = info,
            customerId = customerId,
            tipEnabled = false
        )

        val cartId = info.orderSelection.cartId
        // With no cart id yet a cart is created, otherwise the existing one is updated.
        return if (cartId == null) {
            deps.cartRepository.createCart(
                shop = shop,
                updateRequest = updateRequest,
                associateToCurrentUser = info.orderSelection.tipEnabled
            )
        } else {
            deps.cartRepository.updateCart(
                shopId = shop,
                cartId = cartId,
                update = updateRequest,
                shouldCompare = info.orderSelection.tipEnabled
            )
        }
    }

}
