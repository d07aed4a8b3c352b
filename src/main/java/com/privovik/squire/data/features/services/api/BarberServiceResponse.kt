/*
 * Holds one service as read from JSON; Moshi maps the keys "desc" and "requiresPrepaid" onto
 * description and isPrepaidOnly, and the other keys by name.
 */
package com.privovik.squire.data.features.services.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id, name, cost and duration are non-null; every other field may be absent or null.
 */
@JsonClass(generateAdapter = true)
class BarberServiceResponse(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "cost") val cost: Long,
        @Json(name = "duration") val duration: Int,
        @Json(name = "desc") val description: String?,
        @Json(name = "order") val order: Int?,
        @Json(name = "taxes") val taxes: List<ServiceTaxResponse>?,
        @Json(name = "categories") val categories: List<ServiceCategoryResponse>?,
        @Json(name = "requiresPrepaid") val isPrepaidOnly: Boolean?
)
