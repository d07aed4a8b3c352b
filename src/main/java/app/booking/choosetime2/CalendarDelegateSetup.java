/*
 * Initializes a calendar row's view holder: it wires the calendar widget's listener, shop time
 * zone and day-click handling, gives the week and month calendar views one shared set of day
 * factories and delegates, and registers CalendarSelectionUpdater to run on each bind. The three
 * callbacks and the zone come from the constructor, and the two click callbacks reach the calendar
 * only through a CalendarItemClickHandler.
 */
package app.booking.choosetime2;

import com.privovik.resources.Color;
import com.privovik.resources.Image;
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;

import ui.bindings2.CalendarWidgetBinding;
import calendar.ItemDelegate;
import items.DefaultDayFilter;
import items.DefaultTextColorConfig;
import items.DisabledDayFilter;
import items.PredicatedDelegate;
import app.calendar.month.SquireDayConfigurator;
import app.calendar.month.BlankDayItemFilter;
import app.calendar.month.DayClickListener;
import app.calendar.month.DayDelegate;
import app.calendar.month.DayItemFactory;
import app.calendar.month.DayViewHolderFactory;
import app.calendar.month.IsBlankDayPredicate;
import app.calendar.month.IsMarkedDayPredicate;
import app.calendar.month.MonthDayDelegateConfig;
import app.calendar.month.UnavailableDaysGetter;
import app.calendar.month.LastSelectedDateGetter;
import app.calendar.month.SelectedDateGetter;
import app.calendar.month.CalendarStateGetter;
import app.calendar.month.VisibleRangeGetter;

import java.time.LocalDate;
import java.time.ZoneId;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalendarDelegateSetup extends Lambda implements Function1 {
    public final BookingChooseTimeCalendarWidget.CalendarListener $listener;
    public final ZoneId $shopZoneId;
    public final Function0<Unit> $onNoDateSelected;
    public final Function1<LocalDate, Unit> $onDateSelected;

    /**
     * function0 becomes the callback for a tap on a blank day and function1 the callback for a tap
     * on a dated day; the cast only drops the wildcard from the type.
     */
    public CalendarDelegateSetup(BookingChooseTimeCalendarWidget.CalendarListener $listener, ZoneId $shopZoneId,
            Function0<Unit> function0, Function1<? super LocalDate, Unit> function1) {
        super(1);
        this.$listener = $listener;
        this.$shopZoneId = $shopZoneId;
        this.$onNoDateSelected = function0;
        this.$onDateSelected = (Function1<LocalDate, Unit>) function1;
    }

    @Override
    public Object invoke(Object holderArg) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $this$adapterDelegateViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) holderArg;
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        ((CalendarWidgetBinding) $this$adapterDelegateViewBinding.getBinding()).calendar.setOnCalendarListener(this.$listener);
        ((CalendarWidgetBinding) $this$adapterDelegateViewBinding.getBinding()).calendar.setNestedScrollingEnabled(false);
        BookingChooseTimeCalendarWidget calendar = ((CalendarWidgetBinding) $this$adapterDelegateViewBinding.getBinding()).calendar;
        ZoneId zoneId = this.$shopZoneId;
        CalendarItemClickHandler clickHandler = new CalendarItemClickHandler(this.$onNoDateSelected, this.$onDateSelected);
        Objects.requireNonNull(calendar);
        Intrinsics.checkNotNullParameter(zoneId, "shopZoneId");
        // The zone must be stored before any bind, because CalendarSelectionUpdater reads
        // shopZoneId and throws UninitializedPropertyAccessException while it is still null.
        calendar.shopZoneId = zoneId;
        DayViewHolderFactory viewHolderFactory = DayViewHolderFactory.INSTANCE;
        DayClickListener clickListener = new DayClickListener(calendar, clickHandler);
        // Each piece of calendar state goes in as a Function0 built around the calendar rather
        // than as a fixed value, so the factory gets that state by calling these functions when it
        // needs it.
        DayItemFactory itemFactory = new DayItemFactory(zoneId, (Function0) new UnavailableDaysGetter(calendar), (Function0) new SelectedDateGetter(calendar),
                (Function0) new LastSelectedDateGetter(calendar), (Function0) new VisibleRangeGetter(calendar), (Function0) new CalendarStateGetter(calendar));
        // Five predicate-and-configuration pairs: DisabledDayFilter pairs with a
        // DefaultTextColorConfig of disabledControlColor, DefaultFilter days with
        // bookingChooseTimeDayTextDefault, and IsBlankDayPredicate with a DayDelegate holding the
        // arrow-bottom background image.
        ItemDelegate[] delegates = new ItemDelegate[5];
        delegates[0] = new PredicatedDelegate<>(DisabledDayFilter.INSTANCE, new DefaultTextColorConfig(new Color.ResColor(com.privovik.SquireDapper.R.color.disabledControlColor)));
        delegates[1] = new PredicatedDelegate<>(BlankDayItemFilter.INSTANCE, SquireDayConfigurator.INSTANCE);
        delegates[2] = new PredicatedDelegate<>(IsMarkedDayPredicate.INSTANCE, MonthDayDelegateConfig.INSTANCE);
        delegates[3] = new PredicatedDelegate<>(DefaultDayFilter.INSTANCE, new DefaultTextColorConfig(new Color.ResColor(com.privovik.SquireDapper.R.color.bookingChooseTimeDayTextDefault)));
        delegates[4] = new PredicatedDelegate<>(IsBlankDayPredicate.INSTANCE, new DayDelegate(new Image.ResImage(com.privovik.SquireDapper.R.drawable.background_booking_choose_time_arrow_bottom)));
        List delegateList = CollectionsKt.listOf(delegates);
        // Both views receive the same factory, click listener and delegate list, so week and month
        // cells are built and handle taps the same way, and a change to the list affects both.
        calendar.setupCalendar(calendar.weekCalendarView, viewHolderFactory, clickListener, itemFactory, delegateList);
        calendar.setupCalendar(calendar.monthCalendarView, viewHolderFactory, clickListener, itemFactory, delegateList);
        // bind registers CalendarSelectionUpdater with this holder, so the mode, selected date and
        // unavailable days are pushed into the widget on every bind, after the setup above.
        $this$adapterDelegateViewBinding.bind(new CalendarSelectionUpdater($this$adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
