package app.booking.chooseTime

import app.availability.DayState
import app.ui.list.ListItem
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.features.times.DayInfo
import com.privovik.squire.databinding.FragmentBookingChooseTimeBinding
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs
import com.privovik.squireui.list.SquireRecyclerView
import java.time.LocalDate
import java.time.ZoneId

internal val Shop.timeZone: ZoneId
    get() = zoneId

internal val DayInfo.date: LocalDate
    get() = day

internal val DayInfo.type: DayState
    get() = dayType

/**
 * The share of the day's times that can still be booked.
 */
internal val DayInfo.occupancy: Double
    get() = availability

/**
 * The calendar as it was when the unavailable day was picked.
 */
internal val BookingChooseTimeSelection.State.SelectedSlot.UnavailableDaySlot.calendarInfo: BookingChooseTimeSelection.State.CalendarInfo
    get() = previousCalendarInfo

/**
 * The barber selection itself, for callers that read it as the value of a lazily made one.
 */
internal val SelectedBarberInfo.value: SelectedBarberInfo
    get() = this

/**
 * Shows the rows of the choose-time lists, which are built as plain lists of list items.
 */
@Suppress("UNCHECKED_CAST")
internal fun SquireRecyclerView.submitItems(items: List<Any>, callback: (() -> Unit)?) =
    submitItems(items as List<ListItem>, callback)

/**
 * Runs once a new list of times is shown: scrolls the times back to the top when asked to.
 */
internal class ChooseTimeViewHolder(
    private val scrollToTop: Boolean,
    private val binding: FragmentBookingChooseTimeBinding,
) : () -> Unit {
    override fun invoke() {
        if (scrollToTop) {
            binding.timesContent.scrollToPosition(0)
        }
    }
}

/**
 * The selection arguments of the screen, for its Java module.
 */
internal val ChooseTimeFragment.selectionArgs: BookingChooseTimeSelectionArgs
    get() = chooseTimeSelectionArgs
