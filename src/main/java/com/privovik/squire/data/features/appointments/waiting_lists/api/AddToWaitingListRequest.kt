/*
 * Carries the body sent to put a customer on a shop's waiting list for a given day. It holds
 * contact details, the chosen services and barber, and tip, promo and payment choices. Each
 * property is serialized under a JSON key of the same name, except `isBookNoPay`, which uses
 * `bookNoPay`. `shopId`, `day`, `serviceIds`, the three flags and `platform` are non-null. All
 * other fields may be null.
 */
package com.privovik.squire.data.features.appointments.waiting_lists.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * With `generateAdapter = true`, Moshi looks up the class named
 * `AddToWaitingListRequestJsonAdapter` in this package to read and write this type.
 */
@JsonClass(generateAdapter = true)
data class AddToWaitingListRequest(
    @Json(name = "firstName")
    val firstName: String?,
    @Json(name = "lastName")
    val lastName: String?,
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "shopId")
    val shopId: String,
    @Json(name = "barberId")
    val barberId: String?,
    @Json(name = "day")
    val day: LocalDate,
    @Json(name = "tipAmount")
    val tipAmount: Long?,
    @Json(name = "serviceIds")
    val serviceIds: List<String>,
    @Json(name = "promoCode")
    val promoCode: String?,
    @Json(name = "isGooglePay")
    val isGooglePay: Boolean,
    @Json(name = "paymentToken")
    val paymentToken: String?,
    @Json(name = "paymentCardId")
    val paymentCardId: String?,
    @Json(name = "bookNoPay")
    val isBookNoPay: Boolean,
    @Json(name = "isReservation")
    val isReservation: Boolean,
    @Json(name = "platform")
    val platform: String,
)
