/*
 * Saves a cart string for the shop's id through the cart repository's data source, suspending
 * until that call returns.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.data.features.cart.CartRepository
import com.privovik.squire.data.features.shops.Shop

suspend fun saveAppointmentCartCoroutine(deps: BookingFlow.Deps, shop: Shop, cart: String) {
    val cartRepository: CartRepository = deps.cartRepository
    cartRepository.dataSource.saveAppointmentCart(shop.shopId, cart)

}
