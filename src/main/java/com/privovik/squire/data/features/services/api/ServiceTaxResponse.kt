/*
 * Holds one tax on a service; all four fields are required, and the JSON key "addToPrice" maps to
 * shouldAddToPrice.
 */
package com.privovik.squire.data.features.services.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ServiceTaxResponse(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "percentage") val percentage: Float,
        @Json(name = "addToPrice") val shouldAddToPrice: Boolean
)
