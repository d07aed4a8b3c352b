// Stand-in for the model classes of com.kizitonwose:CalendarView 1.x, which Maven does not serve here:
// only the members that the app calls.
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.LocalDate
import java.time.YearMonth

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

enum class OutDateStyle { END_OF_ROW, END_OF_GRID, NONE }

enum class InDateStyle { ALL_MONTHS, FIRST_MONTH, NONE }

data class CalendarDay(@JvmField val date: LocalDate, val owner: DayOwner) : Serializable {
    val day: Int get() = date.dayOfMonth

    fun getDate(): LocalDate = date
}

data class CalendarMonth(
    @JvmField val yearMonth: YearMonth,
    val weekDays: List<List<CalendarDay>>,
    val indexInSameMonth: Int,
    val numberOfSameMonth: Int
) : Serializable {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue

    fun getYearMonth(): YearMonth = yearMonth
}
