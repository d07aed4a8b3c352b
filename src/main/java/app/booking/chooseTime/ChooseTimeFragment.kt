/*
 * Shows the choose-time step as two RecyclerViews: a main list with a calendar and time slots, and
 * an alternatives list shown when the selected slot is unavailable. onViewCreated attaches adapter
 * delegates whose click callbacks only dispatch actions, so all changes come back as new state
 * through render. Each render builds both item lists from the state, decides which list should be
 * showing, and starts a cross-fade when the lists on screen do not match that. The fade runs in a
 * job held by contentAnimationJob, and a newer transition cancels the running one.
 */
package app.booking.chooseTime

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.calendar.month.DayAvailability as ChooseTimeBubbleType
import app.booking.choosetime2.BookingChooseTimeCalendarItem
import app.booking.choosetime2.BookingTimesUnavailableDayItem
import app.booking.choosetime2.DefaultSpacingItem.instance as DefaultSpacingItem
import app.booking.choosetime2.BookingTimesUnavailableSlotItem as UnavailableSlotItem
import app.booking.choosetime2.alternativeBarbersDelegate
import app.booking.choosetime2.alternativeDatesDelegate
import app.booking.choosetime2.alternativesDividerDelegate
import app.booking.choosetime2.alternativesPlaceholderDelegate
import app.booking.choosetime2.alternativesTitleDelegate
import app.booking.choosetime2.calendarDelegate
import app.booking.choosetime2.calendarPlaceholderDelegate
import app.booking.choosetime2.noTimesDelegate
import app.booking.choosetime2.timeSlotsDelegate
import app.booking.choosetime2.timesPlaceholderDelegate
import app.booking.choosetime2.timesTitleDelegate
import app.booking.choosetime2.unavailableDaySlotDelegate
import app.booking.choosetime2.unavailableTimeSlotDelegate
import app.ui.delegates.fragmentLifecycleVar
import app.ui.insets.enableEdgeToEdge
import com.privovik.SquireDapper.R
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.common.presentation.fragments.lazyViewModel
import delegates.FragmentArgument as FragmentArgumentDelegate
import com.privovik.common.utils.FragmentViewBindingProperty
import com.privovik.resources.Text
import com.privovik.squire.databinding.FragmentBookingChooseTimeBinding
import com.privovik.squire.screens.booking_flow_v3.booking.data.SelectedBarberInfo
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelectionViewModel
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget
import java.time.YearMonth
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Bound to the choose-time State, Action and Deps types, and inflates the layout that holds both
 * lists.
 */
class ChooseTimeFragment : EffektFragment<BookingChooseTimeSelection.State, BookingChooseTimeSelection.Action, BookingChooseTimeSelection.Deps>(R.layout.fragment_booking_choose_time) {

    companion object

    /**
     * Supplied as a fragment argument. onViewCreated reads the shop's time zone from it for the
     * calendar delegate.
     */
    var chooseTimeSelectionArgs: BookingChooseTimeSelectionArgs by FragmentArgumentDelegate()

    private val viewModel by lazyViewModel<BookingChooseTimeSelectionViewModel>()

    private val binding: FragmentBookingChooseTimeBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentBookingChooseTimeBinding.bind(fragment.requireView())
    }

    /**
     * Tied to the view lifecycle, so the onClear callback cancels any fade that is still running
     * when the view is torn down.
     */
    private var contentAnimationJob by fragmentLifecycleVar<kotlinx.coroutines.Job>(onClear = { it.cancel() })

    /**
     * Built once, so every back press hands back the same lambda, which dispatches Start.
     */
    private val clearSelectionAction = {
        dispatch(BookingChooseTimeSelection.Action.Start)
    }

    override fun backPressedAction() = clearSelectionAction

    /**
     * Adds a module built from this fragment to the modules the parent scope already provides.
     */
    override fun scopeModules() = super.scopeModules() + ChooseTimeArgsModule(this)

    override fun provideViewModel() = viewModel

    /**
     * Both lists scroll under the system bars, since either one may be the visible list.
     */
    override fun applyInsets() {
        binding.apply {
            timesContent.enableEdgeToEdge()
            alternativeTimesContent.enableEdgeToEdge()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default item animator is turned off, so content swaps are not animated per item.
        // Visible changes come from the manual alpha fade in launchContentAnimation.
        binding.timesContent.apply {
            itemAnimator = null
            setNestedScrollingEnabled(true)
            setHasFixedSize(true)
            // Each delegate renders one kind of item and turns its UI events into actions. No
            // delegate changes any state directly.
            trimRecycledPools(
                calendarPlaceholderDelegate(),
                calendarDelegate(
                    chooseTimeSelectionArgs.shop.timeZone,
                    object : BookingChooseTimeCalendarWidget.CalendarListener {
                        override fun onBack() {
                            dispatch(BookingChooseTimeSelection.Action.Back)
                        }

                        override fun onVisibleMonthChanged(yearMonth: YearMonth) {
                            dispatch(BookingChooseTimeSelection.Action.OnVisibleMonthUpdated(yearMonth))
                        }
                    },
                    { dispatch(BookingChooseTimeSelection.Action.OnDateClicked(it)) },
                ) {
                    dispatch(BookingChooseTimeSelection.Action.Dismiss)
                },
                timesTitleDelegate(),
                timesPlaceholderDelegate(),
                timeSlotsDelegate { date, time ->
                    dispatch(BookingChooseTimeSelection.Action.OnTimeClicked(date, time))
                },
                noTimesDelegate(
                    onClick = { date ->
                        dispatch(BookingChooseTimeSelection.Action.SelectNextAvailableTimeAfterDate(date))
                    },
                    onAdditionalClick = { date ->
                        dispatch(BookingChooseTimeSelection.Action.AddToWaitingListForDate(date))
                    },
                ),
            )
        }
        // Set up in the same way as the main list. Its delegates let the user deselect the
        // unavailable slot or day, or pick an alternative date or barber.
        binding.alternativeTimesContent.apply {
            itemAnimator = null
            setNestedScrollingEnabled(true)
            setHasFixedSize(true)
            trimRecycledPools(
                unavailableTimeSlotDelegate {
                    dispatch(BookingChooseTimeSelection.Action.OnTimeDeselected(it))
                },
                unavailableDaySlotDelegate {
                    dispatch(BookingChooseTimeSelection.Action.OnDateDeselected(it))
                },
                alternativesTitleDelegate(),
                alternativesDividerDelegate(),
                alternativeDatesDelegate {
                    dispatch(BookingChooseTimeSelection.Action.OnAlternativeDateClicked(it))
                },
                alternativesPlaceholderDelegate(),
                alternativeBarbersDelegate(
                    onBarberClick = { barber ->
                        dispatch(BookingChooseTimeSelection.Action.OnAlternativeBarberClicked(barber))
                    },
                    onBarberInfoClick = { barber ->
                        dispatch(BookingChooseTimeSelection.Action.OnAlternativeBarberInfoClicked(barber))
                    },
                ),
            )
        }
    }

    /**
     * Builds allItems for the main list and alternativeItems for the alternatives list. The
     * alternatives list is null unless the selected slot is unavailable, and that null decides
     * which list is the target.
     */
    override fun render(state: BookingChooseTimeSelection.State) {
        // Set to true only in the branch without day data or a selected date. That flag alone
        // decides whether the fade and the view-holder factory animate.
        var isContentInitialized = false
        val setContentInitialized = {
            isContentInitialized = true
        }
        val allItems = mutableListOf<Any>()
        val dayInfos = state.dayInfos
        // The calendar is built only when day data and a selected date both exist. Otherwise a
        // spacing item is shown above the times items.
        if (dayInfos != null && state.calendarInfo.selectedDate != null) {
            val selectedSlot = state.selectedSlot
            // An unavailable day slot carries its own calendar state
            val calendarInfo =
                if (selectedSlot is BookingChooseTimeSelection.State.SelectedSlot.UnavailableDaySlot) {
                    selectedSlot.calendarInfo
                } else {
                    state.calendarInfo
                }
            val selectedDate = calendarInfo.selectedDate!!
            val mode = calendarInfo.mode
            // Maps each day's type by ordinal: 0 becomes Available with its occupancy, 1 becomes
            // DayOff and 2 becomes DayRange. Any other ordinal throws. Building a HashSet drops
            // duplicate entries.
            val events = dayInfos.mapTo(HashSet<ChooseTimeBubbleType>()) { info ->
                when (info.type.ordinal) {
                    0 -> ChooseTimeBubbleType.Available(info.date, info.occupancy)
                    1 -> ChooseTimeBubbleType.DayOff(info.date)
                    2 -> ChooseTimeBubbleType.DayRange(info.date)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // The calendar shows either a whole month from visibleMonth or a week starting at
            // firstVisibleDay, depending on the mode.
            val visibleRange = when (mode) {
                is BookingChooseTimeSelection.State.CalendarInfo.Mode.Month ->
                    BookingChooseTimeCalendarWidget.VisibleRange.Month(mode.visibleMonth)

                is BookingChooseTimeSelection.State.CalendarInfo.Mode.Week ->
                    BookingChooseTimeCalendarWidget.VisibleRange.Week(mode.firstVisibleDay)
            }
            allItems.add(BookingChooseTimeCalendarItem(events, selectedDate, visibleRange))
            // The times items use the same calendarInfo as the calendar item, so both describe the
            // same selected date.
            allItems.addAll(com.google.protobuf.ChooseTimeItems.createTimesItems(calendarInfo, state))
        } else {
            setContentInitialized()
            allItems.add(DefaultSpacingItem)
            allItems.addAll(com.google.protobuf.ChooseTimeItems.createTimesItems(state.calendarInfo, state))
        }
        // Uses the same check as the calendar branch. Selected slots other than the two
        // unavailable kinds give null, which means only the main list is shown.
        val alternativeItems = if (state.dayInfos != null && state.calendarInfo.selectedDate != null) {
            when (val slot = state.selectedSlot) {
                is BookingChooseTimeSelection.State.SelectedSlot.UnavailableTimeSlot -> mutableListOf<Any>().apply {
                    // With any barber, the name comes from a string resource. With a specific
                    // barber, it is that barber's abbreviated name.
                    val barberName = when (val barberInfo = state.barberInfo) {
                        is SelectedBarberInfo.AnyBarber -> Text.ResText(R.string.booking_cart_any_barber)
                        is SelectedBarberInfo.WithBarber -> Text.PlainText(barberInfo.barber.name.abbreviatedName)
                    }
                    // The header shows the unavailable time with the barber name. Its text is
                    // formatted from primaryDateTime.
                    add(
                        UnavailableSlotItem(
                            slot.primaryDateTime,
                            barberName,
                            Text.LocalDateText(
                                slot.primaryDateTime,
                                R.string.choose_time_times_unavailable_time_slot_format,
                            ),
                        )
                    )
                    // The arguments are, in order: the barbers section title (a formatted date
                    // placed inside a resource string), the alternative barbers, the dates section
                    // title, the alternative dates, the resolved date, and the effective barber,
                    // which is passed only when it is a specific barber.
                    addAll(
                        com.google.protobuf.ChooseTimeItems.createAlternativesItems(
                            Text.ResText(
                                R.string.choose_time_alternatives_barbers_title,
                                listOf(
                                    Text.LocalDateText(
                                        slot.primaryDateTime,
                                        R.string.choose_time_alternatives_for_time_slot_barbers_title_format,
                                    ),
                                ),
                            ),
                            slot.alternativeBarbers,
                            Text.LocalDateText(
                                slot.primaryDateTime,
                                R.string.choose_time_alternatives_for_time_slot_date_title,
                            ),
                            slot.alternativeDates,
                            slot.resolvedDateTime.toLocalDate(),
                            (slot.effectiveBarber.value as? SelectedBarberInfo.WithBarber)?.barber,
                        )
                    )
                }

                is BookingChooseTimeSelection.State.SelectedSlot.UnavailableDaySlot -> mutableListOf<Any>().apply {
                    val barberName = when (val barberInfo = state.barberInfo) {
                        is SelectedBarberInfo.AnyBarber -> Text.ResText(R.string.booking_cart_any_barber)
                        is SelectedBarberInfo.WithBarber -> Text.PlainText(barberInfo.barber.name.abbreviatedName)
                    }
                    // Picks the title by ordinal: 0 uses the day-off format and 1 uses the
                    // day-range format. Any other ordinal throws.
                    val title = when (slot.type.ordinal) {
                        0 -> Text.LocalDateText(
                            slot.primaryDate,
                            R.string.choose_time_times_unavailable_day_off_format,
                        )

                        1 -> Text.LocalDateText(
                            slot.primaryDate,
                            R.string.choose_time_times_unavailable_day_range_format,
                        )

                        else -> throw NoWhenBranchMatchedException()
                    }
                    add(BookingTimesUnavailableDayItem(slot.primaryDate, barberName, title))
                    // The barber is non-null only when the primary selection named a specific
                    // barber. That decides which dates title is used below.
                    val barber = (slot.primaryBarberSelectionInfo as? SelectedBarberInfo.WithBarber)?.barber
                    val barbersTitle = Text.ResText(
                        R.string.choose_time_alternatives_barbers_title,
                        listOf(
                            Text.LocalDateText(
                                slot.primaryDate,
                                R.string.choose_time_alternatives_for_day_slot_barbers_title_format,
                            ),
                        ),
                    )
                    val alternativeBarbers = slot.alternativeBarbers
                    val timesTitle = if (barber == null) {
                        Text.ResText(R.string.choose_time_alternatives_for_day_slot_date_any_barber_title)
                    } else {
                        Text.ResText(
                            R.string.choose_time_alternatives_for_day_slot_date_specific_barber_title,
                            listOf(Text.PlainText(barber.name.firstName ?: barber.name.fullName)),
                        )
                    }
                    // The last two arguments are null here, while the time-slot branch passes a
                    // resolved date and a barber.
                    addAll(
                        com.google.protobuf.ChooseTimeItems.createAlternativesItems(
                            barbersTitle,
                            alternativeBarbers,
                            timesTitle,
                            slot.alternativeDates,
                            null,
                            null,
                        )
                    )
                }

                else -> null
            }
        } else {
            null
        }
        val areAnimationsEnabled = isContentInitialized
        binding.apply {
            // A non-null list counts as a target even when it is empty, so an empty alternatives
            // list still replaces the main list.
            val isAlternativeListVisible = alternativeItems != null

            // Both lists are hidden only before the first transition. In that case the target list
            // is set up at once, with full alpha and no fade.
            if (!timesContent.isVisible && !alternativeTimesContent.isVisible) {
                timesContent.isVisible = !isAlternativeListVisible
                timesContent.alpha = if (!isAlternativeListVisible) 1f else 0f
                alternativeTimesContent.isVisible = isAlternativeListVisible
                alternativeTimesContent.alpha = if (!isAlternativeListVisible) 0f else 1f
            }

            val isTimesListShown = timesContent.isVisible
            val isAlternativeListShown = alternativeTimesContent.isVisible
            // Restart the transition only when the shown lists differ from the target state
            if (!((!isAlternativeListVisible == isTimesListShown && isAlternativeListVisible == isAlternativeListShown) ||
                    (isTimesListShown && isAlternativeListShown &&
                        isAlternativeListVisible == (alternativeTimesContent.adapter!!.itemCount > 0)))
            ) {
                contentAnimationJob?.cancel()
                // Layout is suppressed on the alternatives list while it fades out, and
                // suppression is lifted when it becomes the target.
                alternativeTimesContent.suppressLayout(!isAlternativeListVisible)
                // Both lists are made visible so they can cross-fade. The launched job hides the
                // one that is fading out.
                timesContent.isVisible = true
                alternativeTimesContent.isVisible = true
                contentAnimationJob = launchContentAnimation(isAlternativeListVisible, areAnimationsEnabled)
            }
            // Items are submitted on every render, whether or not a transition started. The holder
            // factory receives the animation flag and the binding.
            timesContent.submitItems(
                allItems,
                ChooseTimeViewHolder(areAnimationsEnabled, this),
            )
            // A null alternatives list submits an empty list, which clears the alternatives list.
            alternativeTimesContent.submitItems(alternativeItems ?: emptyList(), null)
        }
    }

    /**
     * Runs in the view lifecycle scope, so it stops with the view. If it is cancelled before the
     * delay ends, the hidden list stays visible until the next transition.
     */
    private fun FragmentBookingChooseTimeBinding.launchContentAnimation(
        isAlternativeListVisible: Boolean,
        areAnimationsEnabled: Boolean,
    ) = viewLifecycleOwner.lifecycleScope.launch {
        val shownList = if (isAlternativeListVisible) alternativeTimesContent else timesContent
        val hiddenList = if (isAlternativeListVisible) timesContent else alternativeTimesContent
        if (areAnimationsEnabled) {
            shownList.animate().alpha(1f).start()
            hiddenList.animate().alpha(0f).start()
            // Waits for the hidden list's animator duration so that it is removed only after its
            // fade has finished.
            delay(hiddenList.animate().duration)
        } else {
            // Without animations, the alpha values are set directly and the hidden list is removed
            // at once.
            shownList.alpha = 1f
            hiddenList.alpha = 0f
        }
        hiddenList.isVisible = false
    }
}
