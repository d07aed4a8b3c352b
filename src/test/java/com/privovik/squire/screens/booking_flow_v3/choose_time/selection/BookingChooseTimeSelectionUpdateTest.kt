/*
 * Feeds single actions to BookingChooseTimeSelectionUpdate, which takes an action and a State and
 * returns a new state plus effects, then checks the selected slot. state() builds a State for one
 * fixed shop and barber, with a week calendar that starts on date and has it selected, and puts
 * the given days in DayInfoStorage. Each test therefore sets up only its own days and times. The
 * cases are selecting and deselecting a time, ignoring a time on another day, a day off without
 * alternatives, and toggling the waiting list.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time.selection

import app.availability.DayState
import com.privovik.squire.data.features.shops.Address
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.features.times.DayInfo
import com.privovik.squire.data.features.times.TimeInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Action
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.State
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.State.CalendarInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.State.SelectedSlot
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class BookingChooseTimeSelectionUpdateTest {

    private val date = LocalDate.of(2030, 6, 3)
    private val nine = LocalTime.of(9, 0)
    /**
     * Called like a function: update(action, state) returns a result holding state and effects.
     */
    private val update = BookingChooseTimeSelectionUpdate()

    private val shop = Shop(
        "shop", "Shop", null, null, ZoneId.of("UTC"), Address("1 Main St", null, "City", "ST", "00000"),
        null, null, emptyList(), Currency.getInstance("USD"), true, false, false, true,
        listOf(Shop.WaitingList("list", true)), 0L, null, true, true, null, null, 30, false
    )

    /**
     * Every given time goes into the first of the three time lists, the morning one; it holds the
     * 09:00 used throughout.
     */
    private fun day(date: LocalDate, state: DayState, vararg times: TimeInfo) = DayInfo(
        date, emptyList(), times.toList(), emptyList(), emptyList(), state, 0.5, false
    )

    /**
     * alternatives defaults to false, and aDayOffStaysUnselectedWithoutAlternatives relies on that
     * default.
     */
    private fun state(vararg days: DayInfo, alternatives: Boolean = false) = State(
        shop,
        SelectedBarberInfo.AnyBarber(listOf("barber")),
        emptyList(),
        CalendarInfo(CalendarInfo.Mode.Week(date), date),
        DayInfoStorage(days.toSet()),
        null,
        alternatives,
        true
    )

    @Test
    fun anAvailableTimeOfTheSelectedDayIsSelected() {
        val time = TimeInfo.ShopTimeInfo(nine, true, false, listOf("barber"))
        // An available time on the selected date yields an AvailableSlot at that date and time,
        // with at least one effect.
        val result = update(Action.OnTimeClicked(date, nine), state(day(date, DayState.Workday, time)))
        val slot = result.state.selectedSlot as SelectedSlot.AvailableSlot
        assertEquals(date.atTime(nine), slot.dateTime)
        assertTrue(result.effects.isNotEmpty())
    }

    @Test
    fun aTimeOfAnotherDayIsIgnored() {
        val time = TimeInfo.ShopTimeInfo(nine, true, false, listOf("barber"))
        val before = state(day(date, DayState.Workday, time), day(date.plusDays(1), DayState.Workday, time))
        val result = update(Action.OnTimeClicked(date.plusDays(1), nine), before)
        // The calendar has date selected, so a click on a time of the next day returns the very
        // same State instance, not just an equal one.
        assertSame(before, result.state)
    }

    @Test
    fun aDayOffStaysUnselectedWithoutAlternatives() {
        val before = state(day(date, DayState.Workday), day(date.plusDays(1), DayState.DayOff))
        val result = update(Action.OnDateClicked(date.plusDays(1)), before)
        // With alternatives off, clicking a day off leaves the state unchanged.
        assertEquals(before, result.state)
    }

    @Test
    fun aFullDayGoesOnTheWaitingListAndOffItOnASecondClick() {
        // A time that is not available and has no barbers.
        val full = TimeInfo.ShopTimeInfo(nine, false, false, emptyList())
        val first = update(Action.AddToWaitingListForDate(date), state(day(date, DayState.Workday, full)))
        val slot = first.state.selectedSlot as SelectedSlot.WaitingListSlot
        assertEquals(date, slot.date)
        // The same action on the same date a second time removes the waiting-list slot.
        val second = update(Action.AddToWaitingListForDate(date), first.state)
        assertNull(second.state.selectedSlot)
    }

    @Test
    fun deselectingTheSelectedTimeClearsTheSlot() {
        val time = TimeInfo.ShopTimeInfo(nine, true, false, listOf("barber"))
        val selected = update(Action.OnTimeClicked(date, nine), state(day(date, DayState.Workday, time))).state
        // Deselecting by the slot's exact date-time clears it.
        val result = update(Action.OnTimeDeselected(date.atTime(nine)), selected)
        assertNull(result.state.selectedSlot)
    }
}
