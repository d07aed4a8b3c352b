/*
 * Holds a customer record decoded from JSON and maps it to the Customer model through toCustomer.
 * Only photos has a default, an empty list, and its generated adapter relies on that default when
 * the member is absent.
 */
package com.privovik.squire.data.features.customers.api

import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.common.PhotoResponse
import com.privovik.squire.data.features.customers.Customer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import phone.toPhoneNumberValue

@JsonClass(generateAdapter = true)
data class CustomerResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "userId")
    val userId: String,
    @Json(name = "firstName")
    val firstName: String?,
    @Json(name = "lastName")
    val lastName: String?,
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "phoneVerified")
    val phoneVerified: Boolean,
    @Json(name = "email")
    val email: String?,
    @Json(name = "emailVerified")
    val emailVerified: Boolean,
    @Json(name = "photos")
    val photos: List<PhotoResponse> = listOf(),
    @Json(name = "gender")
    val gender: String?,
) {
    /**
     * Builds a Name from the two nullable name parts. It converts phone only when it is present,
     * so a null phone stays null, and maps each PhotoResponse to a photo.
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
        emailVerified = emailVerified,
        phoneVerified = phoneVerified,
        photos = photos.map(PhotoResponse::toPhoto),
    )
}
