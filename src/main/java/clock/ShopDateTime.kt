/*
 * Wraps a ZonedDateTime as a shop-local moment that itself acts as a ChronoZonedDateTime, passing
 * each temporal query and adjustment through to the wrapped value. The Factory builds one from a
 * local date-time and the shop's zone. The common calendar parts are read once at construction
 * into plain properties. Equality and hashing follow the wrapped value alone.
 */
package clock

import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.chrono.ChronoLocalDateTime
import java.time.chrono.ChronoZonedDateTime
import java.time.temporal.Temporal
import java.time.temporal.TemporalAdjuster
import java.time.temporal.TemporalAmount
import java.time.temporal.TemporalField
import java.time.temporal.TemporalUnit

class ShopDateTime(
    val field:ZonedDateTime,
) : ChronoZonedDateTime<LocalDate>, Serializable {

    val zonedDateTime: ZonedDateTime get() = this.field
    /**
     * field, value and zonedDateTime all expose the same instance; value is a plain Java field.
     */
    @JvmField
    val value: ZonedDateTime = field
    /**
     * These parts are copied once, but the wrapped ZonedDateTime is immutable, so they stay in
     * step with it.
     */
    val dayOfMonth = field.dayOfMonth
    val year: Int = field.year
    val month = field.month
    val hour = field.hour
    val minute = field.minute
    val dayOfYear = field.dayOfYear

    override fun isSupported(field: TemporalField?) = this.field.isSupported(field)

    /**
     * Rewraps the adjusted value, so the result keeps the ShopDateTime type.
     */
    override fun with(adjuster: TemporalAdjuster): ChronoZonedDateTime<LocalDate> {
        return ShopDateTime(
            field = field.with(adjuster)
        )
    }

    override fun with(field: TemporalField?, newValue: Long): ChronoZonedDateTime<LocalDate> {
        return this.field.with(field, newValue)
    }

    override fun plus(amountToAdd: Long, unit: TemporalUnit?): ChronoZonedDateTime<LocalDate> {
        return field.plus(amountToAdd, unit)
    }

    override fun plus(amount: TemporalAmount?): ChronoZonedDateTime<LocalDate> {
        return ShopDateTime(
            field = field.plus(amount)
        )
    }

    override fun until(endExclusive: Temporal?, unit: TemporalUnit?): Long {
        return field.until(endExclusive, unit)
    }

    override fun toLocalDateTime(): ChronoLocalDateTime<LocalDate> {
        return field.toLocalDateTime()
    }

    override fun getZone(): ZoneId {
        return field.zone
    }

    override fun withEarlierOffsetAtOverlap(): ChronoZonedDateTime<LocalDate> {
        return field.withEarlierOffsetAtOverlap()
    }

    override fun withZoneSameInstant(zone: ZoneId?): ChronoZonedDateTime<LocalDate> {
        return  field.withZoneSameInstant(zone)
    }

    override fun withZoneSameLocal(zone: ZoneId?): ChronoZonedDateTime<LocalDate> {
        return field.withZoneSameLocal(zone)
    }

    override fun getOffset(): ZoneOffset {
        return field.offset
    }

    override fun withLaterOffsetAtOverlap(): ChronoZonedDateTime<LocalDate> {
        return field.withLaterOffsetAtOverlap()
    }

    override fun equals(other: Any?): Boolean {

        if (this === other)return true
        // A bare ZonedDateTime never equals a ShopDateTime, even with the same zone and time.
        if (other !is ShopDateTime)return false

        if (field != other.field)return false

        return true
    }

    override fun hashCode(): Int {
        return field.hashCode()
    }

    override fun toString(): String {
        return "ShopDateTime(field=$field)"
    }


    companion object Factory {
        /**
         * ZonedDateTime.of keeps the local time where it is valid. In a gap it moves forward by
         * the gap length, so 02:30 in a one-hour spring gap becomes 03:30. In an overlap it takes
         * the earlier offset.
         */
        fun create(dateTime: LocalDateTime, shopZone:ZoneId):ShopDateTime {
            return ShopDateTime(
                field = ZonedDateTime.of(dateTime, shopZone)
            )
        }
    }
}
