package com.privovik.squire.data.features.times

import java.time.ZonedDateTime

import mw.Json
import mw.JsonClass

/**
 * The property is named dateTime, but the JSON key is "time".
 */
@JsonClass(generateAdapter = true)
data class NextBarberAvailableTimeResponse(
    @Json(name = "time")
    val dateTime: ZonedDateTime,
)
