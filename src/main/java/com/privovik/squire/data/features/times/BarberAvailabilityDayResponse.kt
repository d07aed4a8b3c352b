/*
 * Models one day of barber availability as decoded from JSON: the day, suggested slots, slots
 * grouped into morning, afternoon and evening, an availability figure and an optional alternatives
 * flag. Each slot can turn itself into a `TimeInfo.BarberTimeInfo` for display in a chosen zone.
 */
package com.privovik.squire.data.features.times

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class BarberAvailabilityDayResponse(
    @Json(name = "day") val day: LocalDate,
    @Json(name = "suggestedTimes") val suggestedTimes: List<BarberAvailabilityTimeResponse>,
    @Json(name = "times") val times: BarberAvailabilityTimesResponse,
    @Json(name = "availability") val availability: Double,
    @Json(name = "hasOtherOptions") val hasAlternatives: Boolean?
) {
    @JsonClass(generateAdapter = true)
    data class BarberAvailabilityTimesResponse(
        @Json(name = "morning") val morning: List<BarberAvailabilityTimeResponse>,
        @Json(name = "afternoon") val afternoon: List<BarberAvailabilityTimeResponse>,
        @Json(name = "evening") val evening: List<BarberAvailabilityTimeResponse>
    )

    @JsonClass(generateAdapter = true)
    data class BarberAvailabilityTimeResponse(
        @Json(name = "time") val time: ZonedDateTime,
        @Json(name = "available") val available: Boolean,
        @Json(name = "hasOtherOptions") val hasAlternatives: Boolean?
    ) {
        /**
         * Moves the slot's instant into `zoneId` before dropping the date, so 10:00+01:00 with UTC
         * gives 09:00. A null per-slot `hasAlternatives` falls back to the caller's
         * `areBarberAlternativesAvailable`, so a slot-level value always wins.
         */
        fun toTimeInfo(zoneId: ZoneId, areBarberAlternativesAvailable: Boolean): TimeInfo.BarberTimeInfo {
            return TimeInfo.BarberTimeInfo(
                time.withZoneSameInstant(zoneId).toLocalTime(),
                available,
                hasAlternatives ?: areBarberAlternativesAvailable
            )
        }
    }
}
