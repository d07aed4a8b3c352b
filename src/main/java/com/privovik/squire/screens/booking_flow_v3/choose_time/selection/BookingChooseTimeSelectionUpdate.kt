/*
 * Turns each screen message and the current selection state into a new state plus the commands to
 * run. It covers day availability loads, date and time picks, the waiting list, and the
 * alternative dates or barbers offered for unavailable slots. Loads are started by commands, and
 * their results come back as result messages. The alternatives handlers compare the reply's date
 * or date-time with the current slot, so stale replies change nothing. After every message, a
 * shared tail compares the old and new slot and, once days are known, adds a command that sends
 * the matching selection change.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time.selection

import app.booking.mapping2.UpdateCurrentScreenEffect as TrackScreenCmd
import com.privovik.SquireDapper.R
import com.privovik.common.utils.AssertionException
import com.privovik.mvu.v2.Upd
import com.privovik.resources.Text
import com.privovik.squire.data.features.times.DateTimeInfo
import com.privovik.squire.data.features.times.TimeInfo
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.data.BookingChooseBarberInstagramInfoArgs
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.Action as Msg
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.SelectionChange as Output
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.State
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.State.CalendarInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection.State.SelectedSlot
import app.booking.chooseTime.LoadBarberAvailability as LoadBarberDaysCmd
import app.booking.chooseTime.LoadBarberNextAvailableTimeAfterDate as LoadBarberNextAvailableCmd
import app.booking.chooseTime.LoadShopAvailability as LoadShopDaysCmd
import app.booking.chooseTime.LoadShopNextAvailableTimeAfterDate as LoadShopNextAvailableCmd
import app.booking.chooseTime.BookingSelectionException as NoAvailableTimesException
import app.booking.chooseTime.NotifyParent as SendOutputCmd
import com.kizitonwose.calendarview.utils.yearMonth
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.navigation.ArgsFragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.privovik.mvu.v2.plusEffects as plusCmds
import com.privovik.mvu.v2.withEffect as withCmd
import com.privovik.mvu.v2.withEffects as withCmds
import logging.Logger
import app.alerts.AlertErrorEffect as HandleErrorCmd
import app.alerts.AlertShowEffect as ShowMessageCmd
import status.StatusType as MessageType
import navigation.OpenScreenEffect as NavigateCmd
import errors.Result as LoadResult
import com.github.terrakok.cicerone.androidx.FragmentScreen as Route
import java.time.LocalDate

/**
 * Holds no fields, so nothing is kept between messages; everything comes from the message and the
 * state passed in.
 */
class BookingChooseTimeSelectionUpdate : (Msg, State) -> Upd<State, Deps, Msg> {

    override fun invoke(msg: Msg, state: State): Upd<State, Deps, Msg> {
        val upd = when (msg) {
            is Msg.Start -> {
                // Start leaves the state as it is and only sends Output.Reset. Because dayInfos
                // and the slot are unchanged, the shared tail adds no second output.
                state.withCmd(SendOutputCmd(Output.Reset))
            }
            is Msg.Reload -> {
                // Reload is dispatched from the view model's onResume. It reapplies the toolbar
                // colour, gray only while an unavailable time slot is selected, and reports
                // ChooseTime as the current screen.
                state.withCmds(
                    setOf(
                        BookingChooseTimeSelection.toolbarEffect(
                            if (state.selectedSlot is SelectedSlot.UnavailableTimeSlot) BookingFlow.Toolbar.TitleColorMode.Gray else BookingFlow.Toolbar.TitleColorMode.Normal
                        ),
                        TrackScreenCmd(CurrentScreen.ChooseTime) { deps: Deps -> deps.currentScreenInput }
                    )
                )
            }
            is Msg.AvailabilityResult -> when (val result = msg.result) {
                is LoadResult.Success -> {
                    val loadedDays = result.value
                    // Freshly loaded days replace the stored ones with the same date.
                    val days = (state.dayInfos ?: emptySet())
                        .filter { day -> loadedDays.none { it.day == day.day } }
                        .toSet() + loadedDays
                    // dayInfos is null before the first successful load, and again after an
                    // alternative barber clears the storage. Only then is an initial selection
                    // made.
                    if (state.dayInfos == null) {
                        // findFirstDay gets a copy whose selected date is cleared and
                        // alternativesFeatureEnabled is false, and a day matches when its
                        // availableCount is above zero.
                        val preselected = if (msg.selectFirstAvailableTime) {
                            // The merged days are stored first, so the search and the later
                            // selection steps work on them.
                            val stateWithDays = state.copy(dayInfoStorage = DayInfoStorage(days))
                            val day = BookingChooseTimeSelection.findFirstDay(
                                stateWithDays.copy(
                                    calendarInfo = stateWithDays.calendarInfo.copy(selectedDate = null),
                                    alternativesFeatureEnabled = false
                                )
                            ) { _, it -> it.availableCount > 0 }
                            // When no day matches, the code falls back to selectFirstAvailable,
                            // the same path taken when the first available time was not requested.
                            if (day == null) {
                                BookingChooseTimeSelection.selectFirstAvailable(stateWithDays)
                            } else {
                                // Picks the earliest available time of that day by time of day.
                                // For example, available 11:00 and 09:30 give 09:30 even if 11:00
                                // is listed first.
                                val time = day.allTimes.asSequence()
                                    .filter { it.available }
                                    .sortedBy { it.time }
                                    .firstOrNull()
                                if (time == null) {
                                    // A day counted as available but listing no available time is
                                    // reported. It yields null, which leads to the
                                    // no-available-times handling below.
                                    val error = AssertionException("Failed requirement")
                                    if ("release" != "release") {
                                        throw error
                                    }
                                    Logger.report(error)
                                    null
                                } else {
                                    // The day's week is shown and the date selected first. The
                                    // time is then selected on the resulting state, and the date
                                    // step's commands are added to the time step's.
                                    val dayUpd = BookingChooseTimeSelection.selectDate(
                                        BookingChooseTimeSelection.run { stateWithDays.showWeekOf(day.day, false) },
                                        day.day,
                                        false
                                    )
                                    BookingChooseTimeSelection.selectTime(dayUpd.state, day.day, time.time)
                                        .plusCmds(dayUpd.effects)
                                }
                            }
                        } else {
                            BookingChooseTimeSelection.selectFirstAvailable(state.copy(dayInfoStorage = DayInfoStorage(days)))
                        }
                        // When nothing could be preselected, the error is logged and the old
                        // state, still without days, is kept, so the loaded days are dropped.
                        // Output.Reset is sent and a no-available-times message is shown, and the
                        // tail adds nothing because dayInfos stays null.
                        preselected ?: run {
                            Logger.error(NoAvailableTimesException(state.shop, state.barberInfo, state.services))
                            state.withCmds(
                                setOf(
                                    SendOutputCmd(Output.Reset),
                                    ShowMessageCmd(
                                        Text.ResText(R.string.no_available_times_for_order_error),
                                        MessageType.Error
                                    ) { deps: Deps -> deps.alertShowerInputs }
                                )
                            )
                        }
                    } else {
                        // Any later successful load only merges days and leaves the selection and
                        // calendar as they are.
                        state.copy(dayInfoStorage = DayInfoStorage(days)).withCmds(emptySet())
                    }
                }
                is LoadResult.Failure -> {
                    // A failed first load also sends Output.Reset, as an empty first load does. A
                    // failed later load only shows the error.
                    if (state.dayInfos == null) {
                        state.withCmds(
                            setOf(
                                SendOutputCmd(Output.Reset),
                                HandleErrorCmd(result.error) { deps: Deps -> Pair(deps.alertShowerInputs, deps.errorDelegate) }
                            )
                        )
                    } else {
                        state.withCmd(HandleErrorCmd(result.error) { deps: Deps -> Pair(deps.alertShowerInputs, deps.errorDelegate) })
                    }
                }
            }
            is Msg.Back -> {
                // Back selects today in the shop's time zone through the same path as a date
                // click.
                val now = LocalDate.now(state.shop.zoneId)
                BookingChooseTimeSelection.selectDate(state, now, true)
            }
            is Msg.OnDateClicked -> {
                BookingChooseTimeSelection.selectDate(state, msg.date, true)
            }
            is Msg.Dismiss -> {
                val calendarInfo = state.calendarInfo
                val selectedDate = calendarInfo.selectedDate
                // In week mode with a selected date, the view switches to the month view of that
                // date's month. In month mode or with no selected date, nothing changes.
                if (calendarInfo.mode is CalendarInfo.Mode.Week && selectedDate != null) {
                    state.copy(
                        calendarInfo = calendarInfo.copy(mode = CalendarInfo.Mode.Month(selectedDate.yearMonth))
                    ).withCmds(emptySet())
                } else {
                    state.withCmds(emptySet())
                }
            }
            is Msg.OnVisibleMonthUpdated -> {
                // Loads days only in month mode. The range starts on the later of today and the
                // first of the visible month, so a month already under way starts today, and it
                // ends on the last day of the month after the start.
                if (state.calendarInfo.mode is CalendarInfo.Mode.Month) {
                    val startDate = maxOf(LocalDate.now(state.shop.zoneId), msg.month.atDay(1))
                    val endDate = startDate.yearMonth.plusMonths(1).atEndOfMonth()
                    state.withCmd(BookingChooseTimeSelection.rangeEffect(state, startDate, endDate, false))
                } else {
                    state.withCmds(emptySet())
                }
            }
            is Msg.OnTimeClicked -> {
                BookingChooseTimeSelection.selectTime(state, msg.date, msg.time)
            }
            is Msg.OnTimeDeselected -> {
                // Only the slot whose date-time equals the message's is cleared. An available slot
                // compares dateTime, an unavailable time slot compares primaryDateTime, and other
                // slot kinds never match.
                val isSelected = when (val slot = state.selectedSlot) {
                    is SelectedSlot.AvailableSlot -> slot.dateTime == msg.dateTime
                    is SelectedSlot.UnavailableTimeSlot -> slot.primaryDateTime == msg.dateTime
                    else -> false
                }
                if (isSelected) {
                    state.copy(selectedSlot = null)
                        .withCmds(setOf(BookingChooseTimeSelection.toolbarEffect(BookingFlow.Toolbar.TitleColorMode.Normal)))
                } else {
                    state.withCmds(emptySet())
                }
            }
            is Msg.OnDateDeselected -> {
                val slot = state.selectedSlot
                // Only the matching unavailable day slot is cleared, and the calendar is restored
                // from the calendarInfo saved in that slot.
                if (slot is SelectedSlot.UnavailableDaySlot && slot.primaryDate == msg.date) {
                    state.copy(calendarInfo = slot.previousCalendarInfo, selectedSlot = null)
                        .withCmds(setOf(BookingChooseTimeSelection.toolbarEffect(BookingFlow.Toolbar.TitleColorMode.Normal)))
                } else {
                    state.withCmds(emptySet())
                }
            }
            is Msg.SelectNextAvailableTimeAfterDate -> {
                val date = msg.date
                // Acts only on the currently selected date. Date and slot are cleared while the
                // next free time after that date is loaded for the chosen barber, or for the whole
                // shop otherwise.
                if (state.calendarInfo.selectedDate == date) {
                    val newState = state.copy(
                        calendarInfo = state.calendarInfo.copy(selectedDate = null),
                        selectedSlot = null
                    )
                    val cmd = when (val barberInfo = state.barberInfo) {
                        is SelectedBarberInfo.WithBarber -> LoadBarberNextAvailableCmd(
                            barberInfo.barber,
                            state.shop,
                            state.services,
                            date
                        )
                        else -> LoadShopNextAvailableCmd(state.shop, state.services, date)
                    }
                    newState.withCmds(setOf(cmd))
                } else {
                    state.withCmds(emptySet())
                }
            }
            is Msg.NextAvailableTimeAfterDateResult -> when (val result = msg.result) {
                is LoadResult.Success -> {
                    val dateTimeInfo = result.value
                    val availableDate = dateTimeInfo.dateTime.toLocalDate()
                    // A shop-wide answer names the free barber, so the selection becomes AnyBarber
                    // limited to that one id. Any other answer keeps the current barber info.
                    val barberInfo = if (dateTimeInfo is DateTimeInfo.ShopDateTimeInfo) {
                        SelectedBarberInfo.AnyBarber(listOf(dateTimeInfo.barberId))
                    } else {
                        state.barberInfo
                    }
                    val slot = SelectedSlot.AvailableSlot(barberInfo, dateTimeInfo.dateTime)
                    // The calendar jumps to a week view of the found date, with that date
                    // selected.
                    state.copy(
                        calendarInfo = CalendarInfo(CalendarInfo.Mode.Week(availableDate), availableDate),
                        selectedSlot = slot
                    ).withCmds(emptySet())
                }
                is LoadResult.Failure -> {
                    // On failure, the date cleared when the request started is selected again with
                    // no slot, and the error is shown.
                    state.copy(
                        calendarInfo = state.calendarInfo.copy(selectedDate = msg.date),
                        selectedSlot = null
                    ).withCmds(setOf(HandleErrorCmd(result.error) { deps: Deps -> Pair(deps.alertShowerInputs, deps.errorDelegate) }))
                }
            }
            is Msg.AddToWaitingListForDate -> {
                val date = msg.date
                val day = state.dayInfos?.firstOrNull { it.day == date }
                when {
                    // Each guard logs a warning and leaves the state unchanged. The date must be
                    // the selected one and have loaded day info, waiting lists must be allowed,
                    // and the day must have no available time.
                    state.calendarInfo.selectedDate != date -> {
                        Logger.warn(
                            "day can not be added to waiting list because days are not the same. expected " +
                                state.calendarInfo.selectedDate + ", but got " + date
                        )
                        state.withCmds(emptySet())
                    }
                    day == null -> {
                        Logger.warn("day can not be added to waiting list due to no information about day: $date")
                        state.withCmds(emptySet())
                    }
                    !state.allowWaitingLists -> {
                        Logger.warn("day can not be added to waiting list because it is disabled")
                        state.withCmds(emptySet())
                    }
                    day.availableCount != 0 -> {
                        Logger.warn("day can not be added to waiting list because day has available time")
                        state.withCmds(emptySet())
                    }
                    else -> {
                        val slot = state.selectedSlot
                        // Repeating the action on the same date toggles the waiting-list slot off.
                        // Otherwise the new slot replaces whatever was selected before.
                        if (slot is SelectedSlot.WaitingListSlot && slot.date == date) {
                            state.copy(selectedSlot = null).withCmds(emptySet())
                        } else {
                            state.copy(
                                selectedSlot = SelectedSlot.WaitingListSlot(state.barberInfo, date)
                            ).withCmds(setOf(BookingChooseTimeSelection.toolbarEffect(BookingFlow.Toolbar.TitleColorMode.Normal)))
                        }
                    }
                }
            }
            is Msg.DateTimeAlternativesResult -> {
                val slot = state.selectedSlot
                // A reply for any other date-time, or arriving when no unavailable time slot is
                // selected, is ignored.
                if (slot is SelectedSlot.UnavailableTimeSlot && slot.primaryDateTime == msg.dateTime) {
                    when (val result = msg.result) {
                        is LoadResult.Failure -> {
                            state.copy(selectedSlot = null)
                                .withCmds(setOf(HandleErrorCmd(result.error) { deps: Deps -> Pair(deps.alertShowerInputs, deps.errorDelegate) }))
                        }
                        is LoadResult.Success -> {
                            val alternatives = result.value
                            // Empty dates plus a null or empty barber list mean there is nothing
                            // to offer, so the slot is dropped and a message is shown.
                            if (alternatives.dates.isEmpty() && alternatives.barbers.isNullOrEmpty()) {
                                state.copy(selectedSlot = null).withCmds(
                                    setOf(
                                        ShowMessageCmd(
                                            Text.ResText(R.string.choose_time_alternatives_no_slots),
                                            MessageType.Error
                                        ) { deps: Deps -> deps.alertShowerInputs }
                                    )
                                )
                            } else {
                                // Each alternative barber gets the slot's primary date-time as
                                // nextAvailableTime, and any earlier pick among the alternatives
                                // is cleared.
                                val barbers = alternatives.barbers
                                    ?.map { barber -> barber.copy(nextAvailableTime = slot.primaryDateTime) }
                                    ?: emptyList()
                                state.copy(
                                    selectedSlot = slot.copy(
                                        alternativeBarbers = barbers,
                                        alternativeDates = alternatives.dates,
                                        selection = null
                                    )
                                ).withCmds(emptySet())
                            }
                        }
                    }
                } else {
                    state.withCmds(emptySet())
                }
            }
            is Msg.DateAlternativesResult -> {
                val slot = state.selectedSlot
                if (slot is SelectedSlot.UnavailableDaySlot && slot.primaryDate == msg.date) {
                    when (val result = msg.result) {
                        is LoadResult.Failure -> {
                            // Failure restores the calendar from the slot's previousCalendarInfo,
                            // as deselecting the day does.
                            state.copy(calendarInfo = slot.previousCalendarInfo, selectedSlot = null)
                                .withCmds(setOf(HandleErrorCmd(result.error) { deps: Deps -> Pair(deps.alertShowerInputs, deps.errorDelegate) }))
                        }
                        is LoadResult.Success -> {
                            val alternatives = result.value
                            if (alternatives.dates.isEmpty() && alternatives.barbers.isNullOrEmpty()) {
                                state.copy(calendarInfo = slot.previousCalendarInfo, selectedSlot = null).withCmds(
                                    setOf(
                                        ShowMessageCmd(
                                            Text.ResText(R.string.choose_time_alternatives_no_slots),
                                            MessageType.Error
                                        ) { deps: Deps -> deps.alertShowerInputs }
                                    )
                                )
                            } else {
                                // Alternative dates without day info are loaded in one range.
                                val missingDates = alternatives.dates
                                    .filter { date -> state.dayInfos?.firstOrNull { it.day == date } == null }
                                    .sorted()
                                // One range covers the first to the last missing date. For
                                // example, alternatives on the 3rd, 12th and 7th with only the 7th
                                // loaded give one range from the 3rd to the 12th, which reloads
                                // the 7th as well.
                                val cmds = if (missingDates.isEmpty()) {
                                    emptySet()
                                } else {
                                    setOf(
                                        BookingChooseTimeSelection.rangeEffect(
                                            state,
                                            missingDates.first(),
                                            missingDates.last(),
                                            false
                                        )
                                    )
                                }
                                state.copy(
                                    selectedSlot = slot.copy(
                                        alternativeBarbers = alternatives.barbers ?: emptyList(),
                                        alternativeDates = alternatives.dates
                                    )
                                ).withCmds(cmds)
                            }
                        }
                    }
                } else {
                    state.withCmds(emptySet())
                }
            }
            is Msg.OnAlternativeDateClicked -> {
                val date = msg.date
                when (val slot = state.selectedSlot) {
                    is SelectedSlot.UnavailableDaySlot -> {
                        // Picking an offered date for an unavailable day shows that date's week
                        // and drops the slot.
                        if (slot.alternativeDates?.contains(date) == true) {
                            BookingChooseTimeSelection.run { state.showWeekOf(date, false) }
                                .copy(selectedSlot = null)
                                .withCmds(emptySet())
                        } else {
                            state.withCmds(emptySet())
                        }
                    }
                    is SelectedSlot.UnavailableTimeSlot -> {
                        if (slot.alternativeDates?.contains(date) == true) {
                            run selectDate@{
                                // With AnyBarber, the pick carries the barbers free at the slot's
                                // resolved time of day on that date, taken from the day's
                                // ShopTimeInfo. With any other barber info, only the date is
                                // recorded.
                                val selection = if (state.barberInfo is SelectedBarberInfo.AnyBarber) {
                                    val day = state.dayInfos?.firstOrNull { it.day == date }
                                    if (day == null) {
                                        // A missing day is reported, and the handler leaves
                                        // through the selectDate label with a one-day load
                                        // command. The slot stays unchanged.
                                        val error = AssertionException("Failed requirement")
                                        if ("release" != "release") {
                                            throw error
                                        }
                                        Logger.report(error)
                                        // Without day info the day is loaded again.
                                        val barberInfo: SelectedBarberInfo = state.barberInfo
                                        val cmd = if (barberInfo is SelectedBarberInfo.WithBarber) {
                                            LoadBarberDaysCmd(
                                                barberInfo.barber,
                                                state.shop,
                                                date,
                                                date,
                                                state.services,
                                                state.alternativesFeatureEnabled,
                                                false
                                            )
                                        } else {
                                            LoadShopDaysCmd(
                                                state.shop,
                                                date,
                                                date,
                                                state.services,
                                                state.alternativesFeatureEnabled,
                                                false
                                            )
                                        }
                                        return@selectDate state.withCmd(cmd)
                                    }
                                    // The time entry is found by the time of day of
                                    // resolvedDateTime. If the entry is missing, or is not a shop
                                    // entry, this is reported and nothing changes.
                                    val time = day.allTimes.firstOrNull { it.time == slot.resolvedDateTime.toLocalTime() }
                                    if (time == null) {
                                        val error = AssertionException("Failed requirement")
                                        if ("release" != "release") {
                                            throw error
                                        }
                                        Logger.report(error)
                                        return@selectDate state.withCmds(emptySet())
                                    }
                                    if (time !is TimeInfo.ShopTimeInfo) {
                                        val error = AssertionException("Failed requirement")
                                        if ("release" != "release") {
                                            throw error
                                        }
                                        Logger.report(error)
                                        return@selectDate state.withCmds(emptySet())
                                    }
                                    SelectedSlot.UnavailableTimeSlot.Selection.WithDateAndBarber(
                                        date,
                                        SelectedBarberInfo.AnyBarber(time.barberIds)
                                    )
                                } else {
                                    SelectedSlot.UnavailableTimeSlot.Selection.WithDate(date)
                                }
                                // Clicking the same choice again clears it, so repeated clicks
                                // toggle between this selection and none.
                                state.copy(
                                    selectedSlot = if (slot.selection == selection) {
                                        slot.copy(selection = null)
                                    } else {
                                        slot.copy(selection = selection)
                                    }
                                ).withCmds(emptySet())
                            }
                        } else {
                            state.withCmds(emptySet())
                        }
                    }
                    else -> {
                        state.withCmds(emptySet())
                    }
                }
            }
            is Msg.OnAlternativeBarberClicked -> {
                val barber = msg.barber
                when (val slot = state.selectedSlot) {
                    is SelectedSlot.UnavailableDaySlot -> {
                        if (slot.alternativeBarbers?.contains(barber) == true) {
                            val barberInfo = SelectedBarberInfo.WithBarber(barber)
                            // An alternative barber for an unavailable day switches the whole
                            // screen to that barber. Clearing dayInfoStorage makes the next
                            // availability result count as a first load, and BarberChanged is sent
                            // with the new barber.
                            val newState = state.copy(
                                barberInfo = barberInfo,
                                dayInfoStorage = null,
                                selectedSlot = null
                            )
                            newState.withCmds(
                                setOf(
                                    SendOutputCmd(Output.BarberChanged(barberInfo)),
                                    BookingChooseTimeSelection.initialEffect(newState, false)
                                )
                            )
                        } else {
                            state.withCmds(emptySet())
                        }
                    }
                    is SelectedSlot.UnavailableTimeSlot -> {
                        if (slot.alternativeBarbers?.contains(barber) == true) {
                            // For an unavailable time slot, the barber only becomes the slot's
                            // selection, toggled like an alternative date, and state.barberInfo
                            // stays as it is.
                            val selection = SelectedSlot.UnavailableTimeSlot.Selection.WithBarber(
                                SelectedBarberInfo.WithBarber(barber)
                            )
                            state.copy(
                                selectedSlot = if (slot.selection == selection) {
                                    slot.copy(selection = null)
                                } else {
                                    slot.copy(selection = selection)
                                }
                            ).withCmds(emptySet())
                        } else {
                            state.withCmds(emptySet())
                        }
                    }
                    else -> {
                        state.withCmds(emptySet())
                    }
                }
            }
            is Msg.OnAlternativeBarberInfoClicked -> {
                val barber = msg.barber
                val slot = state.selectedSlot as? SelectedSlot.UnavailableTimeSlot
                // Navigation to the barber info screen goes through the overlay router. It happens
                // only for a barber offered as an alternative of the selected unavailable time
                // slot.
                if (slot?.alternativeBarbers?.contains(barber) == true) {
                    val route = Route(
                        fragmentCreator = ArgsFragmentFactory(BookingChooseBarberInstagramInfoArgs(barber), 1) as Creator<FragmentFactory, Fragment>,
                        clearContainer = false
                    )
                    state.withCmd(NavigateCmd(route) { deps: Deps -> deps.overlayRouter })
                } else {
                    state.withCmds(emptySet())
                }
            }
            is Msg.OnUnavailableSlotDeselected -> {
                val slot = state.selectedSlot as? SelectedSlot.UnavailableTimeSlot
                // Clears the unavailable time slot when its primary date-time matches. The toolbar
                // goes back to normal, the colour Reload would pick once no such slot is selected.
                if (slot != null && slot.primaryDateTime == msg.dateTime) {
                    state.copy(selectedSlot = null)
                        .withCmds(setOf(BookingChooseTimeSelection.toolbarEffect(BookingFlow.Toolbar.TitleColorMode.Normal)))
                } else {
                    state.withCmds(emptySet())
                }
            }
        }

        // The booking flow is told about the selection once days are known and the selection changed.
        val newState = upd.state
        val slot = newState.selectedSlot
        // For example, the first successful load turns dayInfos from null to a value, so an output
        // is sent even if no slot was chosen (Dismissed). After that, an output is sent only when
        // the new slot is not equal to the old one.
        return if (newState.dayInfos != null && (state.dayInfos == null || slot != state.selectedSlot)) {
            // An unavailable day slot maps to Dismissed, as no slot does. An unavailable time slot
            // reports its effective barber and resolved date-time, with hasSelection in the place
            // of an available slot's available flag.
            val output = when (slot) {
                null -> Output.Dismissed
                is SelectedSlot.AvailableSlot -> Output.BarberAndTimeSelected(slot.barberSelectionInfo, slot.dateTime, slot.available)
                is SelectedSlot.UnavailableTimeSlot -> Output.BarberAndTimeSelected(
                    slot.effectiveBarber,
                    slot.resolvedDateTime,
                    slot.hasSelection
                )
                is SelectedSlot.UnavailableDaySlot -> Output.Dismissed
                is SelectedSlot.WaitingListSlot -> Output.WaitingListSelection(slot.barberSelectionInfo, slot.date)
            }
            // The output command is added to the commands the message itself produced.
            upd.state.withCmds(upd.effects + SendOutputCmd(output))
        } else {
            upd
        }
    }
}
