package app.calendar.month

import java.time.LocalDate

sealed class DayAvailability {
    abstract val date: LocalDate

    data class Bookable(override val date: LocalDate, @JvmField val fraction: Double) : DayAvailability()

    data class OutsideBooking(override val date: LocalDate) : DayAvailability()

    data class OutsideWorking(override val date: LocalDate) : DayAvailability()

    /**
     * The day kinds under the names the choose-time screen gives them: a working day with the
     * share of its times still free, a day off, and a day outside the booking range.
     */
    companion object {
        fun Available(date: LocalDate, occupancy: Double): DayAvailability = Bookable(date, occupancy)

        fun DayOff(date: LocalDate): DayAvailability = OutsideWorking(date)

        fun DayRange(date: LocalDate): DayAvailability = OutsideBooking(date)
    }
}
