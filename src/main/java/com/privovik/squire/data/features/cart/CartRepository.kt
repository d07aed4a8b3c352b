/*
 * Turns cart calls into Result<CartInfo> values: createCart and updateCart send the shop's shopId
 * and the request to CartApi, then pass the response, shop and guest flag to mapResult.
 * AppointmentCartStore keeps one cart id per shop id in memory for each repository instance.
 */
package com.privovik.squire.data.features.cart

import com.privovik.squire.data.features.cart.api.CartRequest
import com.privovik.squire.data.features.shops.Shop
import javax.inject.Inject
import l10.mapResult
import com.privovik.squire.data.features.cart.api.CartResponse
import cart.api.CartApi
import cart.CartInfo
import errors.Result

class CartRepository @Inject
constructor(val api: CartApi) {
    suspend fun createCart(shop: Shop, request: CartRequest, isGuestCheckout: Boolean): Result<CartInfo> =
        api.createCart(shop.shopId, request).mapResult(shop, isGuestCheckout)

    suspend fun updateCart(shop: Shop, cartId: String, request: CartRequest, isGuestCheckout: Boolean): Result<CartInfo> =
        api.updateCart(shop.shopId, cartId, request).mapResult(shop, isGuestCheckout)

    val dataSource = AppointmentCartStore()

    class AppointmentCartStore {
        private val cartIds = java.util.concurrent.ConcurrentHashMap<String, String>()

        // A second save for the same shop id replaces the cart id stored earlier.
        suspend fun saveAppointmentCart(shopId: String, cartId: String) {
            cartIds[shopId] = cartId
        }
    }
}
