/*
 * Builds the adapter delegates of the choose-time lists, each through listDelegate. listDelegate
 * casts four untyped function objects to the binding factory, item check, parent inflater and
 * holder setup that adapterDelegateViewBinding expects. The setup comes third in listDelegate's
 * parameters but is passed last to adapterDelegateViewBinding. A function of the wrong argument
 * types passes the cast and fails only when it is called.
 */
package app.booking.choosetime2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.list.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.privovik.squire.data.features.barbers.Barber
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

/**
 * One row type of the choose-time lists, built from its view binding factory, its item check,
 * its holder setup and the parent's layout inflater.
 */
@Suppress("UNCHECKED_CAST")
private fun listDelegate(
    binding: Function2<*, *, *>,
    on: Function3<*, *, *, *>,
    initializer: Function1<*, *>,
    layoutInflater: Function1<*, *>,
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<ListItem, ListItem, ViewBinding>(
    binding as (LayoutInflater, ViewGroup) -> ViewBinding,
    on as (ListItem, List<ListItem>, Int) -> Boolean,
    layoutInflater as (ViewGroup) -> LayoutInflater,
    initializer as AdapterDelegateViewBindingViewHolder<ListItem, ViewBinding>.() -> Unit,
)

/**
 * The shimmering calendar shown while the days load.
 */
fun calendarPlaceholderDelegate(): AdapterDelegate<List<ListItem>> = listDelegate(
    CalendarLoadingInflater.instance,
    WorkingItemPredicate(),
    SecondaryShimmerDelegateInitializer.instance,
    CalendarParentInflater.instance,
)

/**
 * The shop's time zone, the calendar listener and both click callbacks all go to the setup object,
 * and the inflater is shared with the calendar placeholder.
 */
fun calendarDelegate(
    shopZoneId: ZoneId,
    listener: BookingChooseTimeCalendarWidget.CalendarListener,
    onDateClick: (LocalDate) -> Unit,
    onWaitingListClick: () -> Unit,
): AdapterDelegate<List<ListItem>> = listDelegate(
    CalendarWidgetInflater.INSTANCE,
    ResultRowPredicate(),
    CalendarDelegateSetup(listener, shopZoneId, onWaitingListClick, onDateClick),
    CalendarParentInflater.instance,
)

/**
 * A header row that takes no callbacks.
 */
fun timesTitleDelegate(): AdapterDelegate<List<ListItem>> = listDelegate(
    ShimmerTimesHeaderBinder.instance,
    BookingItemTypeMatcher(),
    ViewBindingDelegateConfigurator.instance,
    ChooseTimeHeaderInflater.INSTANCE,
)

/**
 * Shares its parent inflater with the time slots row.
 */
fun timesPlaceholderDelegate(): AdapterDelegate<List<ListItem>> = listDelegate(
    LoadingInflater.instance,
    TimesLoadingItemPredicate(),
    TimeSlotsDelegateBinding.INSTANCE,
    TimesParentInflater.instance,
)

/**
 * The setup object receives the callback, which gets the chosen slot's date and time as two
 * separate values.
 */
fun timeSlotsDelegate(onSlotSelected: (LocalDate, LocalTime) -> Unit): AdapterDelegate<List<ListItem>> = listDelegate(
    SlotsBindingInflater.INSTANCE,
    TimeSlotPredicate(),
    SlotsDelegateSetup(onSlotSelected),
    TimesParentInflater.instance,
)

/**
 * The next-available-time and waiting-list buttons of a day without free times.
 */
fun noTimesDelegate(
    onClick: (LocalDate) -> Unit,
    onAdditionalClick: (LocalDate) -> Unit,
): AdapterDelegate<List<ListItem>> = listDelegate(
    BookingTimesLayoutInflater.INSTANCE,
    BookingTimesAdditionalItemPredicate(),
    ChooseTimeDelegate(onClick, onAdditionalClick),
    ParentViewInflater2.instance,
)

/**
 * The callback receives a full date-time, while the unavailable-day row below passes only a date.
 */
fun unavailableTimeSlotDelegate(onClick: (LocalDateTime) -> Unit): AdapterDelegate<List<ListItem>> = listDelegate(
    UnavailableSlotInflater.instance,
    UnavailableSlotItemPredicate(),
    BindAlternativeTimeItem(onClick),
    ParentBindingFactory.INSTANCE,
)

/**
 * The setup object receives the callback, which gets the date of the chosen row.
 */
fun unavailableDaySlotDelegate(onClick: (LocalDate) -> Unit): AdapterDelegate<List<ListItem>> = listDelegate(
    UnavailableSlotViewBindingFactory.INSTANCE,
    BookingTimesItemMatcher(),
    TimesSlotSectionBinder(onClick),
    ParentLayoutBindingFactory.INSTANCE,
)

/**
 * A title row that takes no callbacks.
 */
fun alternativesTitleDelegate(): AdapterDelegate<List<ListItem>> = listDelegate(
    AlternativeTitleViewHolderFactory(),
    IsBarberItemPredicate(),
    BindingDelegateConfigurator.INSTANCE,
    ParentViewBindingFactory.INSTANCE,
)

/**
 * The shimmering grid that stands between the dates title and the dates while they load.
 */
fun alternativesDividerDelegate(): AdapterDelegate<List<ListItem>> = listDelegate(
    GridHolderInflater.INSTANCE,
    CalendarItemPredicate(),
    GridDelegateConfigurator.INSTANCE,
    ParentViewInflater3.instance,
)

/**
 * The setup object receives the callback, which gets the picked date.
 */
fun alternativeDatesDelegate(onDateSelected: (LocalDate) -> Unit): AdapterDelegate<List<ListItem>> = listDelegate(
    ItemLayoutInflater.INSTANCE,
    ReservedSlotItemPredicate(),
    DateSelectorDelegateBinding(onDateSelected),
    ParentViewInflater4.instance,
)

/**
 * The shimmering grid of barbers shown while the alternative barbers load.
 */
fun alternativesPlaceholderDelegate(): AdapterDelegate<List<ListItem>> = listDelegate(
    GridHolderInflaterAlt.INSTANCE,
    BarberLoadingPredicate(),
    PlaceholderDelegateSetup.INSTANCE,
    BarberItemInflater.INSTANCE,
)

/**
 * Both the barber tap and the info tap go to BarberGridDelegate, each with the Barber of its cell.
 */
fun alternativeBarbersDelegate(
    onBarberClick: (Barber) -> Unit,
    onBarberInfoClick: (Barber) -> Unit,
): AdapterDelegate<List<ListItem>> = listDelegate(
    TimesHeaderInflater.instance,
    ItemMatchPredicate(),
    BarberGridDelegate(onBarberClick, onBarberInfoClick),
    BarberParentInflater.instance,
)
