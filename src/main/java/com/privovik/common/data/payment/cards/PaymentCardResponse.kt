/*
 * Moshi model of one card as the server returns it: an id, a default flag and a nested details
 * object. The Details object holds the last four digits, expiry and brand. Separate JSON adapters
 * in this package read and write these classes field by field.
 */
package com.privovik.common.data.payment.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentCardResponse(
        @JvmField
        @Json(name = "id") val id: String,
        @JvmField
        @Json(name = "isDefault") val isDefault: Boolean,
        @JvmField
        @Json(name = "details") val details: Details
) {
    @JsonClass(generateAdapter = true)
    class Details(
            @JvmField
            @Json(name = "last4") val last4: String,
            @JvmField
            @Json(name = "exp_year") val expirationYear: Int,
            @JvmField
            @Json(name = "exp_month") val expirationMonth: Int,
            @JvmField
            @Json(name = "brand") val brand: ResponseCardBrand
    ) {
        @JsonClass(generateAdapter = false)
        enum class ResponseCardBrand {
            @Json(name = "Visa")
            VISA,

            /**
             * "MasterCard" and "Master" are both accepted but produce two different constants.
             */
            @Json(name = "MasterCard")
            MASTER_CARD,

            @Json(name = "Master")
            MASTER,

            @Json(name = "Amex")
            AMEX,

            /**
             * "Amex" and "American Express" also map to two separate constants.
             */
            @Json(name = "American Express")
            AMERICAN_EXPRESS,

            @Json(name = "Discover")
            DISCOVER,

            @Json(name = "UnionPay")
            UNION_PAY,

            @Json(name = "Jcb")
            JCB,

            @Json(name = "Diners Club")
            DINERS_CLUB,

            UNKNOWN
        }
    }
}
