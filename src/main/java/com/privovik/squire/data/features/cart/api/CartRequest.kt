/*
 * Defines the JSON body sent for a cart as Moshi data classes, with nested request types for tips,
 * new appointments, their service ids and payments. Each property's @Json name is its key in the
 * JSON, so giftCard is written as giftCardCode and appointments as new_appointments.
 */
package com.privovik.squire.data.features.cart.api

import clock.UtcDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartRequest(
    @Json(name = "tips")
    val tips: List<TipRequest>?,
    @Json(name = "new_appointments")
    val appointments: List<AppointmentRequest>,
    @Json(name = "promoCode")
    val promoCode: String?,
    @Json(name = "giftCardCode")
    val giftCard: String?,
    @Json(name = "payments")
    val payments: List<PaymentRequest>?,
    @Json(name = "platform")
    val platform: String,
    @Json(name = "isReservation")
    val isReservation: Boolean,
    @Json(name = "isBookNoPay")
    val isBookNoPay: Boolean,
) {

    /**
     * A tip names a barber and carries an absolute amount, a percentage, or neither; both default
     * to null.
     */
    @JsonClass(generateAdapter = true)
    data class TipRequest(
        @Json(name = "barberId")
        val barberId: String?,
        @Json(name = "amount")
        val amount: Long? = null,
        @Json(name = "tipPercentage")
        val tipPercentage: Int? = null,
    ) {
        /**
         * Builds a tip from a bit mask: bit 2 replaces amount with null and bit 4 replaces
         * tipPercentage with null. barberId is always passed through and marker is never read, so
         * defaults = 6 yields TipRequest(barberId, null, null).
         */
        constructor(barberId: String?, amount: Long?, tipPercentage: Int?, defaults: Int, marker: Any?) : this(
            barberId,
            if (defaults and 2 != 0) null else amount,
            if (defaults and 4 != 0) null else tipPercentage,
        )
    }

    @JsonClass(generateAdapter = true)
    data class AppointmentRequest(
        @Json(name = "customerId")
        val customerId: String?,
        @Json(name = "barberId")
        val barberId: String?,
        @Json(name = "bookedWithAnyBarber")
        val bookedWithAnyBarber: Boolean,
        @Json(name = "dateTime")
        val dateTime: UtcDateTime?,
        @Json(name = "services")
        val services: List<ServiceIdRequest>?,
    )

    @JsonClass(generateAdapter = true)
    data class ServiceIdRequest(
        @Json(name = "id")
        val serviceId: String,
    )

    @JsonClass(generateAdapter = true)
    data class PaymentRequest(
        @Json(name = "type")
        val type: String = "card",
        @Json(name = "amount")
        val amount: Long,
        @Json(name = "paymentToken")
        val paymentToken: String? = null,
        @Json(name = "paymentCardId")
        val paymentCardId: String? = null,
        @Json(name = "isGooglePay")
        val isGooglePay: Boolean = false,
    ) {
        /**
         * Uses the same mask scheme: bit 1 gives type "card", otherwise type must be non-null or
         * !! throws. Bits 4, 8 and 16 reset paymentToken, paymentCardId and isGooglePay to null,
         * null and false, and amount has no bit, so it is always kept. For example, defaults = 17
         * yields ("card", amount, paymentToken, paymentCardId, false).
         */
        constructor(
            type: String?,
            amount: Long,
            paymentToken: String?,
            paymentCardId: String?,
            isGooglePay: Boolean,
            defaults: Int,
            marker: Any?,
        ) : this(
            if (defaults and 1 != 0) "card" else type!!,
            amount,
            if (defaults and 4 != 0) null else paymentToken,
            if (defaults and 8 != 0) null else paymentCardId,
            if (defaults and 16 != 0) false else isGooglePay,
        )
    }
}
