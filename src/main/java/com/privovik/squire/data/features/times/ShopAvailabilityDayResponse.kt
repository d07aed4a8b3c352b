/*
 * Models one day of a shop's availability as decoded from JSON: the day, a list of suggested
 * slots, the same kind of slots grouped into morning, afternoon and evening, a numeric
 * availability and an optional alternatives flag. Only hasAlternatives differs from its JSON key,
 * being read from "hasOtherOptions".
 */
package com.privovik.squire.data.features.times

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ShopAvailabilityDayResponse(
  @Json(name = "day") val day: LocalDate,
  @Json(name = "suggestedTimes") val suggestedTimes: List<ShopAvailabilityTimeResponse>,
  @Json(name = "times") val times: ShopAvailabilityTimesResponse,
  @Json(name = "availability") val availability: Double,
  @Json(name = "hasOtherOptions") val hasAlternatives: Boolean?,
) {
  @JsonClass(generateAdapter = true)
  data class ShopAvailabilityTimesResponse(
    @Json(name = "morning") val morning: List<ShopAvailabilityTimeResponse>,
    @Json(name = "afternoon") val afternoon: List<ShopAvailabilityTimeResponse>,
    @Json(name = "evening") val evening: List<ShopAvailabilityTimeResponse>,
  )

  @JsonClass(generateAdapter = true)
  data class ShopAvailabilityTimeResponse(
    @Json(name = "time") val time: ZonedDateTime,
    @Json(name = "available") val available: Boolean,
    @Json(name = "hasOtherOptions") val hasAlternatives: Boolean?,
    @Json(name = "barberIds") val barberIds: List<String>,
  ) {
    /**
     * Shifts the slot's instant into the given zone before keeping only the local time, so 09:00
     * at UTC+0 becomes 11:00 for a zone at UTC+2 and any date change is lost; the hasAlternatives
     * argument only applies when the slot has no flag of its own.
     */
    fun toTimeInfo(
      timezone: ZoneId,
      hasAlternatives: Boolean,
    ): TimeInfo.ShopTimeInfo {
      return TimeInfo.ShopTimeInfo(
        time = time.withZoneSameInstant(timezone).toLocalTime(),
        available = available,
        // The response's own flag, or the given default when it is missing
        hasAlternatives = this.hasAlternatives ?: hasAlternatives,
        barberIds = barberIds,
      )
    }
  }
}
