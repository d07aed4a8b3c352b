/*
 * Carries a payment card token, sent as "token", and a flag for whether the card becomes the
 * default.
 */
package com.privovik.squire.data.features.customers.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewPaymentCardRequest(
    @Json(name = "token")
    val cardToken: String,
    @Json(name = "isDefault")
    val isDefault: Boolean
)
