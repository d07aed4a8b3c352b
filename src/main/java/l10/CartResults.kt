package l10

import app.util3.FocusHelpers
import cart.CartInfo
import com.privovik.squire.data.features.cart.api.CartResponse
import com.privovik.squire.data.features.shops.Shop
import errors.Result

/**
 * The cart answer becomes the cart state of the shop: its items, promo, gift card and membership
 * discounts in the shop's currency; a failure stays a failure.
 */
@Suppress("UNCHECKED_CAST")
fun Result<CartResponse>.mapResult(shop: Shop, isGuestCheckout: Boolean): Result<CartInfo> =
    FocusHelpers.toCartState(this, shop, isGuestCheckout) as Result<CartInfo>
