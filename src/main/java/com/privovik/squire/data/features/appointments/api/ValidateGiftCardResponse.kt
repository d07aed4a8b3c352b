package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the response body for a gift card validation.
 *
 * @property appliedAmount The amount applied from the gift card, if any.
 */
@JsonClass(generateAdapter = true)
data class ValidateGiftCardResponse(
    @Json(name = "appliedAmount") val appliedAmount: Long?,
)
