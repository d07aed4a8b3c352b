/*
 * Schedule holding start and optional end dates as server-formatted strings plus workdays. Each
 * getter parses its string into a LocalDateTime again on every read.
 */
package com.privovik.entities

import java.time.LocalDateTime

data class Schedule(
        val id: String,
        val startDate: String,
        val endDate: String?,
        val workdays: List<Weekday>
) {
    /**
     * An empty start yields null, while a malformed non-empty string makes parse throw
     * DateTimeParseException.
     */
    val startDateTime: LocalDateTime? get() {
        if (this.startDate.isEmpty()) {
            return null
        }

        return LocalDateTime.parse(this.startDate, EntitiesUtils.serverDateTimeFormatter)
    }

    val endDateTime: LocalDateTime? get() {
        // Both null and empty mean no end date.
        if ((this.endDate == null) || (this.endDate.isEmpty())) {
            return null
        }

        return LocalDateTime.parse(this.endDate, EntitiesUtils.serverDateTimeFormatter)
    }
}
