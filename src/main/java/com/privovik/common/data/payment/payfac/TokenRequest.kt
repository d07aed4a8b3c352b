/*
 * Models a token request's JSON: a required type string and a required nested card object, each
 * bound to its same-named key.
 */
package com.privovik.common.data.payment.payfac

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TokenRequest(
    @Json(name = "type")
    val type: String,
    @Json(name = "data")
    val data: CardData,
) {
    /**
     * Card fields are all required strings except zipCode, which may be null.
     */
    @JsonClass(generateAdapter = true)
    class CardData(
        @Json(name = "number")
        val number: String,
        @Json(name = "expYear")
        val expYear: String,
        @Json(name = "expMonth")
        val expMonth: String,
        @Json(name = "cvc")
        val cvc: String,
        @Json(name = "zipCode")
        val zipCode: String?,
    )
}
