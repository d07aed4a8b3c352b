package com.privovik.squire.data.features.customers.api

import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.common.PhotoResponse
import com.privovik.squire.data.features.customers.Customer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import phone.toPhoneNumberValue

@JsonClass(generateAdapter = true)
data class CustomerResponse(
    @Json("id")
    val id: String,
    @Json("userId")
    val userId: String,
    @Json("firstName")
    val firstName: String?,
    @Json("lastName")
    val lastName: String?,
    @Json("phone")
    val phone: String?,
    @Json(name = "phoneVerified")
    val phoneVerified: Boolean,
    @Json("email")
    val email: String?,
    @Json("emailVerified")
    val emailVerified: Boolean,
    @Json("photos")
    val photos: List<PhotoResponse> = listOf(),
    @Json("gender")
    val gender: String?,
) {
    /**
     * Phone is converted only when present, so a null phone stays null; gender is not carried into
     * Customer.
     */
    fun toCustomer() = Customer(
        id = id,
        userId = userId,
        name = Name(
            firstName,
            lastName
        ),
        phone = phone?.toPhoneNumberValue(),
        email = email,
        isEmailVerified = emailVerified,
        isPhoneVerified = phoneVerified,
        photos = photos.map(PhotoResponse::toPhoto),
    )
}
