/*
 * Owns the time-picking screen's views. It wires the calendar, the time slot grid and the buttons
 * so that user actions become CalendarActions on one PublishRelay, and it redraws the views from
 * each ViewModel passed to accept. Observers get actions through subscribe, which forwards to that
 * relay. lastState keeps the previous ViewModel so accept can rebind only the dates and month that
 * changed, and the day cells read it back through TimePickerStateProvider. After each accept, a
 * delayed ScrollToSelectedRunnable adjusts the scroll position around the selected slot.
 */
package app.booking.calendar;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.authemail.ViewClickHandler;
import app.chooselocation2.ClickHandler;
import app.calendar.CalendarDayAdapter;
import app.calendar.WeekdayHeaderBinder;
import app.util.AppUtils;
import app.ui.list.TimeSlotAdapter;
import app.ui.list.TimeSlotSpacingDecoration;

import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.buttons.SquareButton;
import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendarview.CalendarView;

import io.reactivex.functions.Consumer;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import com.badoo.ribs.core.Node;
import com.jakewharton.rxrelay2.PublishRelay;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.WeekFields;
import ui.bindings2.TimePickerBinding;
import com.kizitonwose.calendarview.utils.Size;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class TimePickerScreen implements CalendarView2, ObservableSource<CalendarView2.CalendarAction> {
    public final TimePickerBinding binding;
    public final TimeSlotAdapter adapter;
    public final ViewGroup container;
    /**
     * Null until the first accept, so day cells bound before any state arrives read null through
     * TimePickerStateProvider.
     */
    public CalendarView2.ViewModel lastState;
    /**
     * Construction time, handed to AppUtils.dismissPressState each time a state says the user can
     * proceed.
     */
    public long openedAtMillis;
    public final DateTimeFormatter monthFormatter;
    public final DateTimeFormatter dayFormatter;
    /**
     * Outlet for the actions the screen and its listeners emit. A PublishRelay keeps no past
     * value, so an action reaches only observers subscribed at that moment.
     */
    public final PublishRelay<CalendarView2.CalendarAction> events;

    /**
     * Bit 2 of the mask selects a fresh PublishRelay, so eventRelay may be null only when that bit
     * is set.
     */
    public TimePickerScreen(TimePickerBinding binding, PublishRelay eventRelay, int i) {
        // bit 2 of the mask means no relay was passed, so a new one is created
        PublishRelay relay = (i & 2) != 0 ? PublishRelay.create() : eventRelay;
        // When a fresh relay is created, any eventRelay argument is ignored; the local relay is
        // also the one used for the startup SelectDate below.
        this.binding = binding;
        this.events = relay;
        this.container = binding.root;
        this.monthFormatter = DateTimeFormatter.ofPattern("MMMM yyyy");
        this.dayFormatter = DateTimeFormatter.ofPattern("M/d");
        this.openedAtMillis = System.currentTimeMillis();
        binding.timesList.addItemDecoration(new TimeSlotSpacingDecoration());

        // The adapter must be stored before the layout manager is set up, because
        // TimeSpanSizeLookup2 reads screen.adapter to size each item.
        TimeSlotClickListener listener = new TimeSlotClickListener(this);
        TimeSlotAdapter a = new TimeSlotAdapter(listener);
        this.adapter = a;
        binding.timesList.setAdapter(a);
        binding.timesList.setItemAnimator(new DefaultItemAnimator());

        // Three columns, vertical orientation (1), not reversed; the span lookup lets some view
        // types take the full width.
        GridLayoutManager layoutManager = new GridLayoutManager(ViewExtensionsKt.getContext2(binding), 3, 1, false);
        layoutManager.setSpanSizeLookup(new TimeSpanSizeLookup2(this));
        binding.timesList.setLayoutManager(layoutManager);
        // Starts hidden without animation, so nothing shows before the first state. accept later
        // decides the button's look from readyToProceed.
        binding.confirmButton.hideInstantly();

        binding.confirmButton.setOnClickListener(new ViewClickHandler(binding, this, 2));
        binding.closeButton.setOnClickListener(new ClickHandler(this, binding, 1));

        // Three dimension values are read once here and passed to the listener that runs on every
        // scroll change of timeScroll.
        float grid3 = binding.timeScroll.getResources().getDimension(R.dimen.grid_3);
        float appBarElevation = binding.timeScroll.getResources().getDimension(R.dimen.app_bar_elevation);
        float zeroElevation = binding.timeScroll.getResources().getDimension(R.dimen.zero_elevation);
        binding.timeScroll.getViewTreeObserver().addOnScrollChangedListener(new ToolbarElevationListener(binding, grid3, appBarElevation, zeroElevation));
        binding.toolbar.setNavigationOnClickListener(v -> this.events.accept(CalendarView2.CalendarAction.Close.INSTANCE));
        binding.nextTime.setOnClickListener(new app.ixtenex.ClickHandler(this, 5));
        binding.waitingListButton.setOnClickListener(v -> this.events.accept(CalendarView2.CalendarAction.AddToWaitingList.INSTANCE));

        // The calendar spans the current month through twelve months later, thirteen months in
        // all. Weeks start on the default locale's first day.
        YearMonth now = YearMonth.now();
        YearMonth later = now.plusMonths(12L);
        DayOfWeek first = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        CalendarView calendarView = binding.calendar;
        Intrinsics.checkNotNullExpressionValue(later, "endMonth");
        Intrinsics.checkNotNullExpressionValue(first, "firstDayOfWeek");
        calendarView.setup(now, later, first);
        // Set here because accept only writes the label when there is no earlier month or the
        // month changes.
        binding.monthLabel.setText(monthFormatter.format(now));

        // Each day cell is one seventh of the full screen width, using integer division. A 1080 px
        // wide screen gives 154 px cells with 2 px left over. The height comes from a dimension
        // resource.
        binding.calendar.setDaySize(new Size(Resources.getSystem().getDisplayMetrics().widthPixels / 7, ViewExtensionsKt.getContext2(binding).getResources().getDimensionPixelSize(R.dimen.calendar_day_height)));
        binding.calendar.setMonthScrollListener(new MonthChangeListener(this));
        binding.calendar.setDayBinder(new CalendarDayAdapter(new TimePickerStateProvider(this), new DateSelectionForwarder(this)));
        binding.calendar.setMonthHeaderBinder(new WeekdayHeaderBinder());
        LocalDate now2 = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(now2, "now()");
        // Emitted during construction, before subscribe can be called on this object. Only
        // observers already attached to a relay passed in receive this initial selection of today.
        relay.accept(new CalendarView2.CalendarAction.SelectDate(now2));
    }

    /**
     * Applies one ViewModel to the views. It diffs the date and month against lastState, so
     * lastState must be replaced only after those comparisons, as happens at the end.
     */
    @Override
    public void accept(CalendarView2.ViewModel obj) {
        CalendarView2.ViewModel model;
        CalendarView2.ViewModel model2 = obj;
        Intrinsics.checkNotNullParameter(model2, "vm");
        TimePickerBinding binding2 = this.binding;
        binding2.loadingButton.setLoading(model2.isLoadingMonths);
        this.binding.nextTime.setState(model2.isLoadingDays ? OutlineButton.State.Processing : OutlineButton.State.Idle);
        MaterialTextView materialTextView = this.binding.noTimeHint;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "binding.noTimeHint");
        ViewExtensionsKt.setTextColorRes(materialTextView, model2.isLoadingDays ? R.color.tertiaryLabel : R.color.secondaryLabel);
        // When the state is not ready, the confirm button is hidden with animation. When it is
        // ready, dismissPressState receives the button and the screen's opening time.
        if (model2.readyToProceed) {
            SquareButton squareButton = this.binding.confirmButton;
            Intrinsics.checkNotNullExpressionValue(squareButton, "binding.confirmButton");
            AppUtils.dismissPressState(squareButton, this.openedAtMillis);
        } else {
            SquareButton squareButton2 = this.binding.confirmButton;
            Intrinsics.checkNotNullExpressionValue(squareButton2, "binding.confirmButton");
            int i = SquareButton.VISIBLE;
            squareButton2.hideAnimated(null);
        }
        // When the selected date changed, both the old and the new date cells are rebound against
        // the new state. On the first state, lastState is null, so only the new date is rebound.
        if (!Intrinsics.areEqual((Object) (model = this.lastState) == null ? null : model.selectedDate, (Object) model2.selectedDate)) {
            CalendarView2.ViewModel model3 = this.lastState;
            if (model3 != null) {
                LocalDate localDate = model3.selectedDate;
                LocalDate localDate2 = localDate;
                if (localDate != null) {
                    CalendarView calendarView = this.binding.calendar;
                    Intrinsics.checkNotNullExpressionValue(calendarView, "binding.calendar");
                    calendarView.notifyDateChanged(localDate2);
                }
            }
            LocalDate localDate3 = model2.selectedDate;
            CalendarView calendarView2 = this.binding.calendar;
            Intrinsics.checkNotNullExpressionValue(calendarView2, "binding.calendar");
            calendarView2.notifyDateChanged(localDate3);
        }
        CalendarView2.ViewModel model4 = this.lastState;
        // Three cases. With no earlier month, for example on the first state, only the label is
        // set. The same month changes nothing. A different month scrolls the calendar there and
        // updates the label.
        if ((model4 == null ? null : model4.visibleMonth) == null || Intrinsics.areEqual(model4 == null ? null : model4.visibleMonth, model2.visibleMonth)) {
            CalendarView2.ViewModel model5 = this.lastState;
            if ((model5 == null ? null : model5.visibleMonth) == null) {
                this.binding.monthLabel.setText(this.monthFormatter.format(model2.visibleMonth));
            }
        } else {
            this.binding.calendar.smoothScrollToMonth(model2.visibleMonth);
            this.binding.monthLabel.setText(this.monthFormatter.format(model2.visibleMonth));
        }
        // The adapter holds the state's own list, which lets ScrollToSelectedRunnable treat list
        // indexes as adapter positions.
        this.adapter.items = model2.availableTimes;
        this.adapter.notifyDataSetChanged();
        this.binding.calendar.notifyCalendarChanged();
        // Branches on the enum's declaration position, so reordering WaitingListButtonState
        // constants changes which branch runs. Position 1 shows the no-times hint for the selected
        // date and the next-time button, plus the waiting list block if showAddToWaitingList is
        // set. Positions 2 and 3 show a fixed message and hide both. Any other position hides all
        // three.
        int ordinal = model2.showNextTimeStatus.ordinal();
        if (ordinal == 1) {
            TimePickerBinding binding3 = this.binding;
            Object[] objArr = new Object[1];
            // The M/d pattern writes month and day without zero padding and without a year.
            String format = model2.selectedDate.format(this.dayFormatter);
            Intrinsics.checkNotNullExpressionValue(format, "vm.selectedDate.format(dateFormatter)");
            objArr[0] = format;
            String stringFormatted = ViewExtensionsKt.getStringFormatted(binding3, R.string.no_available_times_on, objArr);
            MaterialTextView materialTextView2 = this.binding.noTimeHint;
            Intrinsics.checkNotNullExpressionValue(materialTextView2, "binding.noTimeHint");
            // In this method, 0 is View.VISIBLE and 8 is View.GONE.
            materialTextView2.setVisibility(0);
            this.binding.noTimeHint.setText(stringFormatted);
            OutlineButton outlineButton = this.binding.nextTime;
            Intrinsics.checkNotNullExpressionValue(outlineButton, "binding.nextTime");
            outlineButton.setVisibility(0);
            View linearLayout = this.binding.waitingListBlock;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.waitingListBlock");
            linearLayout.setVisibility(model2.showAddToWaitingList ? 0 : 8);
        } else if (ordinal == 2 || ordinal == 3) {
            // SHOW_NO_TIME_FURTHER selects the no-further-times text; the other of the two
            // positions gets the error text.
            String stringRes = ViewExtensionsKt.getStringRes(this.binding, model2.showNextTimeStatus == CalendarView2.ViewModel.WaitingListButtonState.SHOW_NO_TIME_FURTHER ? R.string.no_available_times_further : R.string.no_available_times_error);
            MaterialTextView materialTextView3 = this.binding.noTimeHint;
            Intrinsics.checkNotNullExpressionValue(materialTextView3, "binding.noTimeHint");
            materialTextView3.setVisibility(0);
            this.binding.noTimeHint.setText(stringRes);
            OutlineButton outlineButton2 = this.binding.nextTime;
            Intrinsics.checkNotNullExpressionValue(outlineButton2, "binding.nextTime");
            outlineButton2.setVisibility(8);
            View linearLayout2 = this.binding.waitingListBlock;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.waitingListBlock");
            linearLayout2.setVisibility(8);
        } else {
            MaterialTextView materialTextView4 = this.binding.noTimeHint;
            Intrinsics.checkNotNullExpressionValue(materialTextView4, "binding.noTimeHint");
            materialTextView4.setVisibility(8);
            OutlineButton outlineButton3 = this.binding.nextTime;
            Intrinsics.checkNotNullExpressionValue(outlineButton3, "binding.nextTime");
            outlineButton3.setVisibility(8);
            View linearLayout3 = this.binding.waitingListBlock;
            Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.waitingListBlock");
            linearLayout3.setVisibility(8);
        }
        // Stored only after every comparison above, so the next call diffs against this state.
        this.lastState = model2;
        // The runnable holds this exact state rather than reading lastState, and it runs 100 ms
        // later through the container's message queue.
        this.container.postDelayed(new ScrollToSelectedRunnable(model2, this), 100L);
    }

    @Override
    public ViewGroup getContainer() {
        return this.container;
    }

    /**
     * Every child node is placed in the same root container.
     */
    @Override
    public ViewGroup getChildContainer(Node<?> child) {
        Intrinsics.checkNotNullParameter(child, "child");
        return this.container;
    }

    /**
     * Observers attach straight to the relay, so they miss any action emitted before they
     * subscribe.
     */
    @Override
    public void subscribe(Observer<? super CalendarView2.CalendarAction> observer) {
        Intrinsics.checkNotNullParameter(observer, "p0");
        this.events.subscribe(observer);
    }

    /**
     * Ignores its argument and always returns ChooseTimeBindingFactory.INSTANCE.
     */
    public static final class NoOpCallback implements CalendarView2.CalendarDependencies {

        @Override
        public kotlin.jvm.functions.Function1<? super ViewGroup, ? extends CalendarView2> invoke(Void unused) {
            return ChooseTimeBindingFactory.INSTANCE;
        }
    }
}
