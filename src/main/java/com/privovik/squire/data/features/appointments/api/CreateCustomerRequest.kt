package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing the request to create a new customer.
 *
 * @property firstName The first name of the customer.
 * @property lastName The last name of the customer.
 * @property phone The phone number of the customer.
 * @property email The email address of the customer.
 */
@JsonClass(generateAdapter = true)
data class CreateCustomerRequest(
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "email") val email: String,
)
