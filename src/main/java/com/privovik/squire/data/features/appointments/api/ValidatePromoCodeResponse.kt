/*
 * Holds the promo-code validation result: optional promo details, kept as promoOrError, and
 * optional gift card details.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidatePromoCodeResponse(
    @Json(name = "promo")
    val promoOrError: ValidatePromoInfoResponse?,
    @Json(name = "giftCard")
    val giftCard: ValidateGiftCardResponse?,
)
