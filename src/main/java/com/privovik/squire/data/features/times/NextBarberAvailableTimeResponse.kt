/*
 * Wraps a single ZonedDateTime that Moshi maps from and to the JSON key "time".
 */
package com.privovik.squire.data.features.times

import java.time.ZonedDateTime

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextBarberAvailableTimeResponse(
    @Json(name = "time")
    val dateTime: ZonedDateTime,
)
