/*
 * Wraps a ZonedDateTime that must sit at UTC offset and exposes it as a ChronoZonedDateTime by
 * delegating each temporal call to the wrapped value. The check runs once in init, so a
 * constructed instance always starts at offset zero. Equality and hashing follow the wrapped
 * value, and toString prints the ISO offset form.
 */
package clock

import java.io.Serializable
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.chrono.ChronoLocalDateTime
import java.time.chrono.ChronoZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.Temporal
import java.time.temporal.TemporalField
import java.time.temporal.TemporalUnit

class UtcDateTime (
    val zonedDateTime: ZonedDateTime,
) : ChronoZonedDateTime<LocalDate>, Serializable {

    /**
     * The test is on the offset, not the zone id, so a region zone whose current offset is +00:00
     * passes, while one at +01:00 throws IllegalArgumentException.
     */
    init {
        if (zonedDateTime.offset != ZoneOffset.UTC) {
            throw IllegalArgumentException("$zonedDateTime is not UTC zoned")
        }
    }

    override fun getOffset(): ZoneOffset {
        return zonedDateTime.offset
    }

    override fun isSupported(field: TemporalField?): Boolean {
        return zonedDateTime.isSupported(field)
    }

    override fun with(field: TemporalField?, newValue: Long): ChronoZonedDateTime<LocalDate> {
        return zonedDateTime.with(field, newValue)
    }

    override fun plus(amountToAdd: Long, unit: TemporalUnit?): ChronoZonedDateTime<LocalDate> {
        return zonedDateTime.plus(amountToAdd, unit)
    }

    override fun until(endExclusive: Temporal?, unit: TemporalUnit?): Long {
        return zonedDateTime.until(endExclusive, unit)
    }

    override fun toLocalDateTime(): ChronoLocalDateTime<LocalDate> {
        return zonedDateTime.toLocalDateTime()
    }

    override fun getZone(): ZoneId {
        return zonedDateTime.zone
    }

    override fun withEarlierOffsetAtOverlap(): ChronoZonedDateTime<LocalDate> {
        return zonedDateTime.withEarlierOffsetAtOverlap()
    }

    override fun withLaterOffsetAtOverlap(): ChronoZonedDateTime<LocalDate> {
        return zonedDateTime.withLaterOffsetAtOverlap()
    }

    override fun withZoneSameInstant(zone: ZoneId): ChronoZonedDateTime<LocalDate> {
        return zonedDateTime.withZoneSameInstant(zone)
    }

    override fun withZoneSameLocal(zone: ZoneId?): ChronoZonedDateTime<LocalDate> {
        return zonedDateTime.withZoneSameLocal(zone)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UtcDateTime) return false
        // ZonedDateTime equality also compares zone ids, so ZoneOffset.UTC and a UTC region zone
        // at the same instant are unequal.
        if (zonedDateTime != other.zonedDateTime) return false
        return true
    }

    override fun hashCode(): Int {
        return zonedDateTime.hashCode()
    }

    override fun toString(): String {
        // ISO_OFFSET_DATE_TIME writes the zero offset as Z, giving a time such as 10:15:30Z after
        // the date.
        return format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    companion object {

    }
}
