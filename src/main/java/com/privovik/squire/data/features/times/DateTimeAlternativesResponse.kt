/*
 * Holds alternative dates together with an optional list of barbers, each known only by its id, as
 * decoded from JSON.
 */
package com.privovik.squire.data.features.times

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class DateTimeAlternativesResponse(
    @Json(name = "dates") val dates: List<LocalDate>,
    @Json(name = "barbers") val smallBarbers: List<SmallBarberResponse>?
) {
    @JsonClass(generateAdapter = true)
    data class SmallBarberResponse(@Json(name = "id") val id: String)
}
