/*
 * Brand as read from JSON, each property bound to a same-named key; id, name and currency are
 * required and shops stay raw ShopResponse items.
 */
package com.privovik.squire.data.features.shops

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Currency

@JsonClass(generateAdapter = true)
data class BrandResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String?,
    @Json(name = "instagram") val instagram: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "currency") val currency: Currency,
    @Json(name = "shops") val shops: List<ShopResponse>?
)
