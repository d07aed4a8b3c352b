/*
 * Describes one barber as read from JSON. Identity, photos, shop time zone, ordering and
 * booking-window fields are required. The other flags and the Instagram name are nullable, and
 * they are null when the key is absent or null. BarberResponseJsonAdapter maps it by the @Json
 * names.
 */
package com.privovik.squire.data.features.barbers.api

import com.privovik.squire.data.features.common.PhotoResponse
import java.time.ZoneId
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BarberResponse(
    @Json(name = "id")
    val id: String,

    @Json(name = "firstName")
    val firstName: String,

    @Json(name = "lastName")
    val lastName: String,

    @Json(name = "photos")
    val photos: List<PhotoResponse>,

    @Json(name = "instagram")
    val instagramNickName: String?,

    @Json(name = "requirePasscode")
    val requirePasscode: Boolean?,

    @Json(name = "shop")
    val shopResponse: InnerShopResponse,

    @Json(name = "order")
    val order: Long,

    @Json(name = "allowMultipleServices")
    val allowMultipleServices: Boolean?,

    @Json(name = "advanceBookMins")
    val advanceCancelMinutes: Long,

    @Json(name = "advanceBookDays")
    val advanceBookDays: Int,

    @Json(name = "tipEnabled")
    val tipEnabled: Boolean?,

    @Json(name = "canCustomerCancel")
    val canCustomerCancel: Boolean?,

    @Json(name = "bookNoPay")
    val bookNoPay: Boolean?
) {
    /**
     * Copied from order when the object is built. As a body property it is left out of equals,
     * hashCode, toString and copy's parameters, and the adapter never reads or writes it.
     */
    @JvmField
    val sortOrder: Long = order

    @JsonClass(generateAdapter = true)
    data class InnerShopResponse(
        val timezone: ZoneId
    )
}
