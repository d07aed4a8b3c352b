/*
 * Models the token response: a required type and token string, under same-named JSON keys.
 */
package com.privovik.common.data.payment.payfac

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core2.PaymentType2

@JsonClass(generateAdapter = true)
class TokenResponse(
    @Json(name = "type")
    val type: PaymentType2,
    @Json(name = "token")
    val token: String
)
