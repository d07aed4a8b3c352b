/*
 * Builds the flat item lists for a time-picking screen. createTimesItems turns the selected date
 * and screen state into a header, then either a loading placeholder or a slot group with an
 * optional follow-up item, and it calls toSlot to colour and style each time by selection and
 * availability. createAlternativesItems produces the alternative-dates and alternative-barbers
 * sections, or loading placeholders while either list is null. emitAbort lets a flow collector
 * emit once and then stop, and the file-level suppressions let it reach AbortFlowException from
 * the kotlinx.coroutines internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.protobuf

import app.availability.DayState
import app.booking.choosetime2.AlternativeBarberItem
import app.booking.choosetime2.AlternativeDateItem
import app.booking.choosetime2.BookingAlternativeBarberLoadingItem
import app.booking.choosetime2.BookingAlternativeBarbersItem
import app.booking.choosetime2.BookingAlternativeDateLoadingItem
import app.booking.choosetime2.BookingAlternativeDatesItem
import app.booking.choosetime2.BookingAlternativeTitleItem
import app.booking.choosetime2.BookingTimesAdditionalItem
import app.booking.choosetime2.TimeSlotGroup
import app.booking.choosetime2.TimesHeaderItem
import app.booking.choosetime2.TimesLoadingItem
import app.ui.spacing.TopSpacingItem
import com.privovik.SquireDapper.R
import com.privovik.resources.Color
import com.privovik.resources.Image
import com.privovik.resources.Text
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.data.features.times.TimeInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import app.measurement.xb_2
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import app.measurement2.n0_2
import app.measurement2.p0_2
import app.measurement2.q0_2
import recyclerview.decoration.NoDecoration.instance as NoDecoration

object ChooseTimeItems : n0_2 {

    // Emits the value, then aborts the collecting flow
    @JvmStatic
    suspend fun <T> emitAbort(collector: FlowCollector<T>, value: T): Nothing {
        collector.emit(value)
        // Because this call always throws, its return type is Nothing and code after a call is
        // unreachable.
        throw AbortFlowException(collector)
    }

    @JvmStatic
    fun createTimesItems(selection: BookingChooseTimeSelection.State.CalendarInfo, state: BookingChooseTimeSelection.State): List<Any> {
        val date = selection.selectedDate
        // Null while the day list is still loading or when the list has no entry for the selected
        // date; both cases show the loading placeholder below.
        val dayInfo = state.dayInfos?.find { it.date == date }

        return mutableListOf<Any>().apply {
            val dayInfos = state.dayInfos
            val isLoading = dayInfos == null
            val availableTimes = dayInfo?.availableCount()
            // There is no title while loading or when no date is picked.
            val title = if (isLoading || date == null) null else Text.LocalDateText(date, R.string.choose_time_times_header_date_format)
            // Example: a workday with 4 free times gives the plural string with 4 as its argument,
            // 0 gives the dedicated zero string, and days off or days outside the booking range
            // show their own message without a count.
            val subtitle = when {
                dayInfo == null || availableTimes == null -> null
                else -> when (dayInfo.state) {
                    DayState.Workday -> when (availableTimes) {
                        0 -> Text.ResText(R.string.choose_time_times_header_available_times_zero)
                        else -> Text.ResPluralText(R.plurals.choose_time_times_header_available_times, availableTimes, listOf(availableTimes))
                    }
                    DayState.DayOff -> Text.ResText(R.string.choose_time_times_header_available_times_outside_working)
                    DayState.OutsideBookRange -> Text.ResText(R.string.choose_time_times_header_available_times_outside_booking)
                }
            }

            add(TimesHeaderItem(title, subtitle))

            // Workdays get a slot group; any other day state gets only the follow-up item, with
            // default top spacing and both waiting-list flags false.
            when {
                dayInfo == null -> add(TimesLoadingItem(3, 10))
                dayInfo.state == DayState.Workday -> {

                    val selectedSlot = if (dayInfo.date == date) state.selectedSlot else null
                    // Only time-slot selections highlight a slot; day-level and waiting-list
                    // selections leave every slot unselected.
                    val selectedTime = when (selectedSlot) {
                        null -> null
                        is BookingChooseTimeSelection.State.SelectedSlot.AvailableSlot -> selectedSlot.dateTime.toLocalTime()
                        is BookingChooseTimeSelection.State.SelectedSlot.UnavailableTimeSlot -> selectedSlot.dateTime.toLocalTime()
                        is BookingChooseTimeSelection.State.SelectedSlot.UnavailableDaySlot,
                        is BookingChooseTimeSelection.State.SelectedSlot.WaitingListSlot -> null
                    }

	                val morningImage = Image.ResImage(R.drawable.ic_morning)
	                val morningSlots = dayInfo.morningTimes.map { it.toSlot(morningImage, selectedTime) }
	                val afternoonImage = Image.ResImage(R.drawable.ic_afternoon)
	                val afternoonSlots = dayInfo.afternoonTimes.map { it.toSlot(afternoonImage, selectedTime) }
	                val eveningImage = Image.ResImage(R.drawable.ic_evening)
	                val eveningSlots = dayInfo.eveningTimes.map { it.toSlot(eveningImage, selectedTime) }

                    // Slots are ordered morning, then afternoon, then evening, each part keeping
                    // the order of its source list, and each slot carries its period's icon.
                    val slots = mutableListOf<TimeSlotGroup.Slot>().apply {
	                    addAll(morningSlots)
	                    addAll(afternoonSlots)
	                    addAll(eveningSlots)
                    }

					val slotGroup = TimeSlotGroup(3, dayInfo.date, slots)

	                add(slotGroup)

	                // The follow-up item is added only when no time is free, and any other count
	                // adds nothing after the group; a null hasAvailableDays counts as false.
	                when (dayInfo.availableCount()) {
		                0 -> NoDecoration.let { top ->
			                BookingTimesAdditionalItem(
				                top, 3,
				                dayInfo.date,
				                state.hasAvailableDays == true,
				                state.waitingListsAllowed,
				                selectedSlot is BookingChooseTimeSelection.State.SelectedSlot.WaitingListSlot
			                )
		                }.also(::add)
	                }
                }
                else -> add(BookingTimesAdditionalItem(
	                TopSpacingItem.Default, 3,
	                dayInfo.date,
	                state.hasAvailableDays == true,
	                false,
	                false
                ))
            }
        }
    }

    @JvmStatic
    fun TimeInfo.toSlot(style: Image, selectedTime: LocalTime?): TimeSlotGroup.Slot {
        // A selected slot uses the on-primary colour whatever its availability; otherwise free
        // slots use the secondary colour and the others use the disabled-label colour.
        val color = when (selectedTime == time) {
            true -> Color.ThemeColor(R.attr.squireColorOnPrimary)
            else -> when {
                isAvailable -> Color.ThemeColor(R.attr.squireColorSecondary)
                else -> Color.ThemeColor(R.attr.squireColorDisabledLabel)
            }
        }
        // Free times use the medium-weight text style, and the others use the regular one.
        val appearance = when (isAvailable) {
            true -> R.style.TextAppearance_Squire_SubHeadline1Medium
            else -> R.style.TextAppearance_Squire_SubHeadline1
        }
        // Example: an unselected, unavailable time with alternatives gets the disabled colour,
        // regular text, a gray tint style and the unavailable-cell background; the same time when
        // selected gets no tint and a primary-tinted rounded background; a free unselected time
        // gets a gray tint and no background.
        return TimeSlotGroup.Slot(
            time,
            Image.TintedImage(color, style),
            Text.ColoredText(color, Text.AppearanceText(appearance, Text.LocalDateText(time, R.string.choose_time_times_working_time_format))),
            when (selectedTime == time) {
                true -> TimeSlotGroup.Slot.Style.None
                else -> when {
                    isAvailable -> TimeSlotGroup.Slot.Style.Tinted(Color.ThemeColor(R.attr.squireColorSystemGray4))
                    hasAlternatives -> TimeSlotGroup.Slot.Style.Tinted(Color.ThemeColor(R.attr.squireColorSystemGray4))
                    else -> TimeSlotGroup.Slot.Style.None
                }
            },
            when (selectedTime == time) {
                true -> Image.TintedImage(Color.ThemeColor(R.attr.squireColorPrimary), Image.ResImage(R.drawable.background_rounded_12))
                else -> when {
                    isAvailable -> null
                    hasAlternatives -> Image.ResImage(R.drawable.background_booking_choose_time_cell_unavailable)
                    else -> Image.TintedImage(Color.ThemeColor(R.attr.squireColorSystemGray5), Image.ResImage(R.drawable.background_rounded_12))
                }
            },
            Image.ResImage(R.drawable.ripple_radius_12dp)
        )
    }

	@JvmStatic
	fun createAlternativesItems(
		alternativeBarbersTitle: Text?,
		alternativeBarbers: List<Barber>?,
		alternativeDatesTitle: Text?,
		alternativeDates: List<LocalDate>?,
		selectedDate: LocalDate?,
		selectedBarber: Barber?
	): List<Any> = mutableListOf<Any>().apply {

		// A null list and an empty list both count as having none.
		val hasAlternativeDates = alternativeDates?.isNotEmpty() == true
		val hasAlternativeBarbers = alternativeBarbers?.isNotEmpty() == true

		val hasAlternatives = hasAlternativeDates || hasAlternativeBarbers

		val datesTitleItem = BookingAlternativeTitleItem(alternativeDatesTitle)
		val barbersTitleItem = BookingAlternativeTitleItem(alternativeBarbersTitle)

		when {
			// If either list is still null, both titles and both loading placeholders are shown,
			// even when the other list has arrived.
			alternativeDates == null || alternativeBarbers == null -> {
				add(datesTitleItem)
				add(BookingAlternativeDateLoadingItem(3, 2))
				add(barbersTitleItem)
				add(BookingAlternativeBarberLoadingItem(2, 2))
			}
			else -> when {
				// Two loaded but empty lists add nothing, so the result is an empty list.
				hasAlternatives -> {

					if (hasAlternativeDates) {

						// Dates are capped at 6 when barbers share the screen and at 9 otherwise;
						// example: 12 dates and no barbers keep the first 9.
						val date = alternativeDates.take(if (hasAlternativeBarbers) 6 else 9)

						add(datesTitleItem)
						// Each date item shows the weekday, the day-of-month number and the month,
						// and it is marked selected when it equals selectedDate.
						val dateItems = date.map { date ->
							AlternativeDateItem(
								date,
								Text.LocalDateText(date, R.string.choose_time_alternatives_date_week_day_format),
								Text.PlainText(date.dayOfMonth.toString()),
								Text.LocalDateText(date, R.string.choose_time_alternatives_date_month_format),
								selectedDate == date,
							)
						}
						BookingAlternativeDatesItem(3, dateItems)
							.also(::add)
					}

					if (hasAlternativeBarbers) {
						add(barbersTitleItem)
						// Barbers are not capped; each item is selected when it equals
						// selectedBarber and records whether the barber has any Instagram images.
						val barberItems = alternativeBarbers.map { barber ->
							AlternativeBarberItem(
								barber,
								Text.PlainText(barber.profile.name),
								barber.profile.initials,
								barber.photo?.url,
								when (val nextAvailable = barber.nextAvailable) {
									null -> Text.PlainText("")
									else -> {
										Text.LocalDateText(nextAvailable, R.string.choose_time_alternatives_barbers_availability)
									}
								},
								barber.instagramImages.isNotEmpty(),
								selectedBarber == barber
							)
						}

						BookingAlternativeBarbersItem(2, barberItems)
							.also(::add)
					}
				}
			}
		}
	}

	override fun zza(): Any? {
		val provider: p0_2 = q0_2.c
		return xb_2.d.zza().zze()
	}
}
