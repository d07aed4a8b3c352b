/*
 * Holds one shop service as read from JSON. It has the same fields as BarberServiceResponse plus
 * required costRange and durationRange. It also carries an optional list of assignments, each
 * tying an assigneeId to a serviceId with its own optional duration and cost.
 */
package com.privovik.squire.data.features.services.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ShopServiceResponse(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "cost") val cost: Long,
        @Json(name = "duration") val duration: Int,
        @Json(name = "desc") val description: String?,
        @Json(name = "order") val order: Int?,
        @Json(name = "taxes") val taxes: List<ServiceTaxResponse>?,
        @Json(name = "categories") val categories: List<ServiceCategoryResponse>?,
        @Json(name = "requiresPrepaid") val isPrepaidOnly: Boolean?,
        @Json(name = "costRange") val costRange: Range,
        @Json(name = "durationRange") val durationRange: Range,
        @Json(name = "assignments") val assignments: List<Assignment>?
) {

    /**
     * A min and max pair of Longs, used for both costRange and durationRange; as a data class it
     * compares by value, unlike the outer class.
     */
    @JsonClass(generateAdapter = true)
    data class Range(
            @Json(name = "min") val min: Long,
            @Json(name = "max") val max: Long
    )

    /**
     * assigneeId and serviceId are required; duration and cost may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Assignment(
            @Json(name = "duration") val duration: Int?,
            @Json(name = "cost") val cost: Long?,
            @Json(name = "assigneeId") val assigneeId: String,
            @Json(name = "serviceId") val serviceId: String
    )
}
