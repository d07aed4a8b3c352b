/*
 * Request body holding an optional promo code, which is null when not given.
 */
package com.privovik.squire.data.features.cart.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCodeCartRequest(
    @Json(name = "promoCode")
    val promoCode: String? = null,
)
