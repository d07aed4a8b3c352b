/*
 * Holds the request body for validating a promo code: an optional customer id, a required barber,
 * shop and promo code, and the chosen services as id objects.
 */
package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ValidatePromoCodeRequest(
    @Json(name = "customerId")
    val customerId: String?,
    @Json(name = "barberId")
    val barberId: String,
    @Json(name = "shopId")
    val shopId: String,
    @Json(name = "promoCode")
    val promoCode: String,
    @Json(name = "services")
    val services: List<ServiceIdRequest>,
) {
    @JsonClass(generateAdapter = true)
    data class ServiceIdRequest(
        @Json(name = "id")
        val serviceId: String,
    )
}
