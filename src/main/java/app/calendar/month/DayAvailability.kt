package app.calendar.month

import java.time.LocalDate

sealed class DayAvailability {
    abstract val date: LocalDate

    data class Bookable(override val date: LocalDate, @JvmField val fraction: Double) : DayAvailability()

    data class OutsideBooking(override val date: LocalDate) : DayAvailability()

    data class OutsideWorking(override val date: LocalDate) : DayAvailability()
}
