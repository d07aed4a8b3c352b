/*
 * Pairs a ZonedDateTime under JSON key "time" with a barberId string, both required by its
 * adapter.
 */
package com.privovik.squire.data.features.times

import java.time.ZonedDateTime

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextShopAvailableTimeResponse(
    @Json(name = "time")
    val dateTime: ZonedDateTime,
    @Json(name = "barberId")
    val barberId: String,
)
