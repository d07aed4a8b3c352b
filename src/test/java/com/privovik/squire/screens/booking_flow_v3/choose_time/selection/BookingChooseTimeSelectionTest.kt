/*
 * Checks pure pieces of the time-selection model without Android or network. These cover which
 * dates a week or month calendar mode contains, and how a DayInfo groups and counts its times.
 * They also cover how an unavailable-time slot resolves when another date or barber is picked, and
 * how DayInfoComparator orders days. The day() helper spreads the given times over morning,
 * afternoon and evening by hour, so each test lists only the times it needs.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time.selection

import app.availability.DayState
import com.privovik.squire.data.features.times.DayInfo
import com.privovik.squire.data.features.times.TimeInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.State.CalendarInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.State.SelectedSlot
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BookingChooseTimeSelectionTest {

    /**
     * Times before 12 go to morning, hours 12 through 16 to afternoon, and hour 17 or later to
     * evening, so 13:00 is afternoon and 18:30 evening. The other fields are fixed values that
     * these tests do not check.
     */
    private fun day(date: LocalDate, vararg times: TimeInfo, state: DayState = DayState.Workday) = DayInfo(
        day = date,
        suggestedTimes = emptyList(),
        allMorningTimes = times.filter { it.time.hour < 12 },
        allAfternoonTimes = times.filter { it.time.hour in 12..16 },
        allEveningTimes = times.filter { it.time.hour > 16 },
        dayType = state,
        availability = 0.5,
        hasAlternatives = false,
    )

    @Test
    fun weekModeHoldsSixDaysFromItsFirstDay() {
        // A week contains its first day and the five after it, six days in all; the day before it
        // and the day six after it are outside.
        val week = CalendarInfo.Mode.Week(LocalDate.of(2022, 6, 2))
        assertTrue(week.containsDate(LocalDate.of(2022, 6, 2)))
        assertTrue(week.containsDate(LocalDate.of(2022, 6, 7)))
        assertFalse(week.containsDate(LocalDate.of(2022, 6, 8)))
        assertFalse(week.containsDate(LocalDate.of(2022, 6, 1)))
    }

    @Test
    fun monthModeHoldsTheDaysOfItsMonth() {
        // The last day of the month is inside and the first day of the next month is outside.
        val month = CalendarInfo.Mode.Month(YearMonth.of(2022, 3))
        assertTrue(month.containsDate(LocalDate.of(2022, 3, 31)))
        assertFalse(month.containsDate(LocalDate.of(2022, 4, 1)))
    }

    @Test
    fun dayCountsOnlyItsAvailableGroupedTimes() {
        val info = day(
            LocalDate.of(2022, 6, 2),
            TimeInfo.BarberTimeInfo(LocalTime.of(9, 0), true, false),
            TimeInfo.BarberTimeInfo(LocalTime.of(13, 0), false, true),
            TimeInfo.BarberTimeInfo(LocalTime.of(18, 30), true, false),
        )
        // allTimes joins the three groups with morning first and evening last; availableCount
        // counts only the two times whose second argument is true.
        assertEquals(3, info.allTimes.size)
        assertEquals(2, info.availableCount)
        assertEquals(LocalTime.of(9, 0), info.allTimes.first().time)
        assertEquals(LocalTime.of(18, 30), info.allTimes.last().time)
    }

    @Test
    fun alternativeDateKeepsTheRequestedTimeOfDay() {
        val primary = SelectedBarberInfo.AnyBarber(listOf("b1"))
        val requested = LocalDateTime.of(2022, 6, 10, 14, 30)
        val slot = SelectedSlot.UnavailableTimeSlot(
            primaryBarberSelectionInfo = primary,
            primaryDateTime = requested,
            alternativeBarbers = emptyList(),
            selection = SelectedSlot.UnavailableTimeSlot.Selection.WithDate(LocalDate.of(2022, 6, 12)),
        )
        // A WithDate selection moves the request to the picked day but keeps 14:30, and the
        // primary barber stays in effect.
        assertEquals(LocalDateTime.of(2022, 6, 12, 14, 30), slot.resolvedDateTime)
        assertEquals(primary, slot.effectiveBarber)
        assertTrue(slot.hasSelection)
    }

    @Test
    fun alternativeBarberOverridesThePrimaryOne() {
        val alternative = SelectedBarberInfo.AnyBarber(listOf("b2"))
        val requested = LocalDateTime.of(2022, 6, 10, 14, 30)
        val slot = SelectedSlot.UnavailableTimeSlot(
            primaryBarberSelectionInfo = SelectedBarberInfo.AnyBarber(listOf("b1")),
            primaryDateTime = requested,
            alternativeBarbers = emptyList(),
            selection = SelectedSlot.UnavailableTimeSlot.Selection.WithBarber(alternative),
        )
        // A WithBarber selection swaps the barber and keeps the requested date and time.
        assertEquals(alternative, slot.effectiveBarber)
        assertEquals(requested, slot.resolvedDateTime)
        // With no selection at all, hasSelection is false.
        assertFalse(slot.copy(selection = null).hasSelection)
    }

    @Test
    fun daysAreOrderedByDate() {
        // Orders days by their date, whatever the input order.
        val comparator = BookingChooseTimeSelection.DayInfoComparator<DayInfo>()
        val days = listOf(day(LocalDate.of(2022, 6, 3)), day(LocalDate.of(2022, 6, 1)), day(LocalDate.of(2022, 6, 2)))
        assertEquals(
            listOf(LocalDate.of(2022, 6, 1), LocalDate.of(2022, 6, 2), LocalDate.of(2022, 6, 3)),
            days.sortedWith(comparator).map { it.day }
        )
    }
}
