/*
 * Holds a service category read from JSON, with id and name both required.
 */
package com.privovik.squire.data.features.services.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ServiceCategoryResponse(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String
)
