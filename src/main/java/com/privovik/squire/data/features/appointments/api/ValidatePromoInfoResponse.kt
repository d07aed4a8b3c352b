/*
 * Holds the promo part of a validation result: an optional error text and an optional promo
 * amount.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidatePromoInfoResponse(
    @Json(name = "error")
    val error: String?,
    @Json(name = "promoAmount")
    val promoAmount: Long?,
)
