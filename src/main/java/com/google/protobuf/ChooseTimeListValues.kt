/*
 * Internal extensions that give ChooseTimeItems in this package its own names for fields of
 * DayInfo, TimeInfo, Barber, Name and the selection state. Each getter just returns the underlying
 * field, computing nothing.
 */
package com.google.protobuf

import app.availability.DayState
import app.ui.spacing.TopSpacingItem
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.times.DayInfo
import com.privovik.squire.data.features.times.TimeInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import java.time.LocalDate
import java.time.LocalDateTime

internal val DayInfo.date: LocalDate
    get() = day

internal val DayInfo.state: DayState
    get() = dayType

/**
 * Declared as a function, so callers write availableCount(). The same count picks the zero-times
 * subtitle and the extra item for a workday.
 */
internal fun DayInfo.availableCount(): Int = availableCount

internal val DayInfo.morningTimes: List<TimeInfo>
    get() = allMorningTimes

internal val DayInfo.afternoonTimes: List<TimeInfo>
    get() = allAfternoonTimes

internal val DayInfo.eveningTimes: List<TimeInfo>
    get() = allEveningTimes

internal val TimeInfo.isAvailable: Boolean
    get() = available

/**
 * Lets createTimesItems read dateTime from an unavailable selected slot the same way as from an
 * available one.
 */
internal val BookingChooseTimeSelection.State.SelectedSlot.UnavailableTimeSlot.dateTime: LocalDateTime
    get() = primaryDateTime

internal val BookingChooseTimeSelection.State.waitingListsAllowed: Boolean
    get() = allowWaitingLists

/**
 * The spacing above a day's extra buttons when the day is not a working day.
 */
internal val TopSpacingItem.Companion.Default: TopSpacingItem
    get() = Small

internal val Barber.profile: Name
    get() = name

internal val Name.name: String
    get() = fullName

/**
 * A null here gives the barber empty availability text in createAlternativesItems.
 */
internal val Barber.nextAvailable: LocalDateTime?
    get() = nextAvailableTime
