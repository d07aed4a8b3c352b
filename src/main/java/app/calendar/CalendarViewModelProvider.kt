package app.calendar

import app.booking.calendar.CalendarView2

/**
 * Gives the calendar's day cells the last rendered screen state; null before the first render.
 */
interface CalendarViewModelProvider {
    fun getCalendarState(): CalendarView2.ViewModel?
}
