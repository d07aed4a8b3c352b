package l10

import com.privovik.squire.data.features.cart.api.CartResponse
import com.privovik.squire.data.features.shops.Shop
import errors.Result

/**
 * A cart answered for another shop than the one asked for is a failure; a guest checkout's cart
 * needs no customer, so it is checked the same way.
 */
fun Result<CartResponse>.mapResult(shop: Shop, isGuestCheckout: Boolean): Result<CartResponse> =
    when (this) {
        is Result.Success ->
            if (value.shopId == shop.id) this
            else Result.Failure(IllegalStateException("Cart ${value.id} belongs to shop ${value.shopId}, not ${shop.id}"))
        is Result.Failure -> this
    }
