/*
 * Drives the choose-time screen: it wires a CalendarView, a three-column list of time slots and
 * several buttons, turns user input into CalendarAction events, and redraws itself from each
 * incoming ViewModel. Helper listeners such as DateSelectListener and MonthScrollListener push
 * onto this instance's events relay, and DayStateProvider reads its previousState field. Observers
 * get the actions through subscribe, and models arrive through accept. accept compares each new
 * model with previousState so that it touches only the changed calendar cells and month title,
 * then replaces previousState, which the day binder and the posted scroll read later.
 */
package app.booking.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bookingcode.BookingCodeClickListener;
import app.calendar.CalendarDayAdapter;
import app.calendar.WeekdayHeaderBinder;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxrelay2.PublishRelay;
import com.badoo.ribs.core.Node;
import app.splash2.ClickDispatcher;
import app.ui.list.TimeListItem;
import app.ui.list.TimeSlotAdapter;
import app.ui.list.TimeSlotSpacingDecoration;
import app.ui.scroll.DimensionUtils;

import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.utils.Size;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.WeekFields;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import ui.bindings2.ChooseTimeBinding;

public final class ChooseTimeRib
implements CalendarView2,
ObservableSource<CalendarView2.CalendarAction>,
Consumer<CalendarView2.ViewModel> {
    /**
     * Last model passed to accept; null until the first one arrives. Read by DayStateProvider for
     * day cells and by scrollToSelectedTime.
     */
    public CalendarView2.ViewModel previousState;
    public final ChooseTimeBinding binding;
    /**
     * Single outlet for every user action from this view; a PublishRelay passes each item only to
     * the observers subscribed at that moment.
     */
    public final PublishRelay<CalendarView2.CalendarAction> events;
    public final ViewGroup root;
    /**
     * Full month name and four-digit year for the title; dayFormatter gives an unpadded month/day
     * for the no-times message.
     */
    public final DateTimeFormatter monthFormatter;
    public final DateTimeFormatter dayFormatter;
    public final TimeSlotAdapter timesAdapter;

    /**
     * Wires the views in a fixed order: the list gets its adapter and grid before the calendar is
     * set up, and the SelectDate for today is sent last, once every listener is attached.
     */
    public ChooseTimeRib(ChooseTimeBinding chooseTimeBinding, PublishRelay<CalendarView2.CalendarAction> eventRelay, int defaultMask) {
        // Bit 2 of the mask means no relay was passed in and a fresh one is created.
        PublishRelay<CalendarView2.CalendarAction> relay = (defaultMask & 2) != 0 ? PublishRelay.create() : eventRelay;
        this.binding = chooseTimeBinding;
        this.events = relay;
        this.root = chooseTimeBinding.root;
        this.monthFormatter = DateTimeFormatter.ofPattern("MMMM yyyy");
        this.dayFormatter = DateTimeFormatter.ofPattern("M/d");
        ((RecyclerView) chooseTimeBinding.topGuideline).addItemDecoration(new TimeSlotSpacingDecoration());
        TimeSelectionListener selectionListener = new TimeSelectionListener(this);
        this.timesAdapter = new TimeSlotAdapter(selectionListener);
        ((RecyclerView) chooseTimeBinding.topGuideline).setAdapter(this.timesAdapter);
        ((RecyclerView) chooseTimeBinding.topGuideline).setItemAnimator(new DefaultItemAnimator());
        Context context = ViewExtensionsKt.getContext2(chooseTimeBinding);
        // Three spans, orientation 1 (vertical), not reversed; TimeSpanSizeLookup decides how many
        // spans each item takes.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, 1, false);
        layoutManager.setSpanSizeLookup(new TimeSpanSizeLookup(this));
        ((RecyclerView) chooseTimeBinding.topGuideline).setLayoutManager(layoutManager);
        chooseTimeBinding.image.setOnClickListener(new BookingCodeClickListener(chooseTimeBinding, this, 1));
        ((NestedScrollView) chooseTimeBinding.checkBox).getViewTreeObserver().addOnScrollChangedListener(new ToolbarScrollListener(chooseTimeBinding));
        chooseTimeBinding.closeButton.setOnClickListener(new ClickDispatcher(this, 9));
        ((OutlineButton) chooseTimeBinding.secondFrame).setOnClickListener(v -> this.events.accept(CalendarView2.CalendarAction.Confirm.INSTANCE));
        YearMonth startMonth = YearMonth.now();
        // The calendar covers the current month and the twelve after it, thirteen months in all.
        YearMonth endMonth = startMonth.plusMonths(12L);
        // The week starts on the default locale's first day, so the column order follows the
        // device locale.
        DayOfWeek dayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        CalendarView calendarView = (CalendarView) chooseTimeBinding.contentFrame;
        Intrinsics.checkNotNullExpressionValue(endMonth, "endMonth");
        Intrinsics.checkNotNullExpressionValue(dayOfWeek, "firstDayOfWeek");
        calendarView.setup(startMonth, endMonth, dayOfWeek);
        ((CalendarView) chooseTimeBinding.contentFrame).scrollToMonth(startMonth);
        // The title is set once here so it shows before any model arrives; accept then keeps it in
        // step with visibleMonth.
        chooseTimeBinding.title.setText(this.monthFormatter.format(startMonth));
        CalendarView sizedCalendarView = (CalendarView) chooseTimeBinding.contentFrame;
        // Each day cell is one seventh of the full screen width in pixels, not of the view, using
        // integer division: a 1080-pixel screen gives 154-pixel cells and drops the remainder of
        // 2.
        int dayWidth = Resources.getSystem().getDisplayMetrics().widthPixels / 7;
        int dayHeight = ViewExtensionsKt.getContext2(chooseTimeBinding).getResources()
                .getDimensionPixelSize(R.dimen.calendar_day_height);
        sizedCalendarView.setDaySize(new Size(dayWidth, dayHeight));
        ((CalendarView) chooseTimeBinding.contentFrame).setMonthScrollListener(new MonthScrollListener(this));
        ((CalendarView) chooseTimeBinding.contentFrame).setDayBinder(new CalendarDayAdapter(new DayStateProvider(this), new DateSelectListener(this)));
        ((CalendarView) chooseTimeBinding.contentFrame).setMonthHeaderBinder(new WeekdayHeaderBinder());
        LocalDate today = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(today, "now()");
        // Sent after all listeners are attached; because a PublishRelay keeps nothing, only
        // observers already subscribed to the relay at this point receive it.
        this.events.accept(new CalendarView2.CalendarAction.SelectDate(today));
    }

    /**
     * Renders one ViewModel. The loading indicator is on when either days or months are loading;
     * the calendar, title, slot list and hint are then updated, and the model is stored last so
     * every comparison here sees the one before.
     */
    @Override
    public void accept(CalendarView2.ViewModel object) {
        CalendarView2.ViewModel vm = object;
        Intrinsics.checkNotNullParameter(vm, "vm");
        ((ProcessingIndicator) this.binding.card).setLoading(vm.isLoadingDays || vm.isLoadingMonths);
        CalendarView2.ViewModel previous = this.previousState;
        // Runs only when the selected date changed, including the first model when it carries a
        // date. The previously selected cell is refreshed first, then the new one, which is also
        // scrolled into view.
        if (!Intrinsics.areEqual(previous != null ? previous.selectedDate : null, vm.selectedDate)) {
            if (previous != null && previous.selectedDate != null) {
                CalendarView calendarView = (CalendarView) this.binding.contentFrame;
                Intrinsics.checkNotNullExpressionValue(calendarView, "binding.calendar");
                calendarView.notifyDateChanged(previous.selectedDate);
            }
            LocalDate selectedDate = vm.selectedDate;
            CalendarView calendarView = (CalendarView) this.binding.contentFrame;
            Intrinsics.checkNotNullExpressionValue(calendarView, "binding.calendar");
            calendarView.notifyDateChanged(selectedDate);
            CalendarView scrolledCalendarView = (CalendarView) this.binding.contentFrame;
            Intrinsics.checkNotNullExpressionValue(scrolledCalendarView, "binding.calendar");
            scrolledCalendarView.scrollToDate(selectedDate);
        }
        previous = this.previousState;
        // Together the two branches set the title whenever there is no earlier month or the month
        // differs: moving from March to April retitles, a second March model does not.
        if ((previous != null ? previous.visibleMonth : null) != null) {
            if (!Intrinsics.areEqual(previous != null ? previous.visibleMonth : null, vm.visibleMonth)) {
                this.binding.title.setText(this.monthFormatter.format(vm.visibleMonth));
            }
        } else {
            if ((previous != null ? previous.visibleMonth : null) == null) {
                this.binding.title.setText(this.monthFormatter.format(vm.visibleMonth));
            }
        }
        TimeSlotAdapter adapter = this.timesAdapter;
        List<TimeListItem> items = vm.availableTimes;
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(items, "items");
        // The list is replaced wholesale and fully refreshed, not diffed, so each model redraws
        // every slot.
        adapter.items = items;
        adapter.notifyDataSetChanged();
        ((CalendarView) this.binding.contentFrame).post(this::scrollToSelectedTime);
        // Branches on the ordinal of showNextTimeStatus: 1 shows the dated hint and the next-time
        // button, 2 and 3 show a hint without the button, any other value hides both. Visibility 0
        // is View.VISIBLE and 8 is View.GONE.
        switch (vm.showNextTimeStatus.ordinal()) {
            default: {
                View noTimeHint = (MaterialTextView) this.binding.infoView;
                Intrinsics.checkNotNullExpressionValue(noTimeHint, "binding.noTimeHint");
                noTimeHint.setVisibility(8);
                View nextTime = (OutlineButton) this.binding.secondFrame;
                Intrinsics.checkNotNullExpressionValue(nextTime, "binding.nextTime");
                nextTime.setVisibility(8);
                break;
            }
            case 2: 
            case 3: {
                // SHOW_NO_TIME_FURTHER picks the further-times text; the other status reaching
                // this case gets the error text.
                String message = ViewExtensionsKt.getStringRes(this.binding,
                        vm.showNextTimeStatus == CalendarView2.ViewModel.WaitingListButtonState.SHOW_NO_TIME_FURTHER
                        ? R.string.no_available_times_further
                        : R.string.no_available_times_error);
                ((MaterialTextView) this.binding.infoView).setText(message);
                View noTimeHint = (MaterialTextView) this.binding.infoView;
                Intrinsics.checkNotNullExpressionValue(noTimeHint, "binding.noTimeHint");
                noTimeHint.setVisibility(0);
                View nextTime = (OutlineButton) this.binding.secondFrame;
                Intrinsics.checkNotNullExpressionValue(nextTime, "binding.nextTime");
                nextTime.setVisibility(8);
                break;
            }
            case 1: {
                Object[] formatArgs = new Object[1];
                // Needs a non-null selectedDate, which is shown in month/day form inside the
                // message.
                String formattedDate = vm.selectedDate.format(this.dayFormatter);
                Intrinsics.checkNotNullExpressionValue(formattedDate, "vm.selectedDate.format(dateFormatter)");
                formatArgs[0] = formattedDate;
                String message = ViewExtensionsKt.getStringFormatted(this.binding, R.string.no_available_times_on, formatArgs);
                ((MaterialTextView) this.binding.infoView).setText(message);
                View noTimeHint = (MaterialTextView) this.binding.infoView;
                Intrinsics.checkNotNullExpressionValue(noTimeHint, "binding.noTimeHint");
                noTimeHint.setVisibility(0);
                View nextTime = (OutlineButton) this.binding.secondFrame;
                Intrinsics.checkNotNullExpressionValue(nextTime, "binding.nextTime");
                nextTime.setVisibility(0);
            }
        }
        // Stored only after all the above, so previousState still held the prior model during
        // every comparison.
        this.previousState = vm;
    }

    @Override
    public ViewGroup getContainer() {
        return this.root;
    }

    /**
     * Scrolls the NestedScrollView held in checkBox down when DimensionUtils.isViewVisibleWithin
     * returns true for primaryButton and the selected slot's row; does nothing before any model
     * arrives.
     */
    public void scrollToSelectedTime() {
        CalendarView2.ViewModel vm = this.previousState;
        if (vm == null) {
            return;
        }
        // index counts every item, selectable or not, so it equals the item's adapter position in
        // timesAdapter, which holds this same list.
        int index = 0;
        for (TimeListItem item : vm.availableTimes) {
            if ((item instanceof TimeListItem.SelectableTime) && ((TimeListItem.SelectableTime) item).selected) {
                RecyclerView.ViewHolder viewHolder = ((RecyclerView) this.binding.topGuideline).findViewHolderForAdapterPosition(index);
                // A null holder means the row is not laid out, and no scroll happens. Otherwise
                // the scroll moves by primaryButton's height from the current offset, e.g. from
                // 200 with a 56-pixel button to 256.
                if (viewHolder != null && DimensionUtils.isViewVisibleWithin(this.binding.primaryButton, viewHolder.itemView, 0)) {
                    NestedScrollView timeScroll = (NestedScrollView) this.binding.checkBox;
                    timeScroll.smoothScrollTo(0, this.binding.primaryButton.getHeight() + timeScroll.getScrollY());
                }
                // Only the first selected slot is considered; the loop ends here whether or not it
                // scrolled.
                return;
            }
            index++;
        }
    }

    /**
     * Every child node is placed in the same root view.
     */
    @Override
    public ViewGroup getChildContainer(Node<?> optionalValue) {
        Intrinsics.checkNotNullParameter(optionalValue, "child");
        return this.root;
    }

    /**
     * Hands the observer straight to the events relay, so it receives the actions sent from then
     * on.
     */
    @Override
    public void subscribe(Observer<? super CalendarView2.CalendarAction> eventObserver) {
        Intrinsics.checkNotNullParameter(eventObserver, "p0");
        this.events.subscribe(eventObserver);
    }

    /**
     * Ignores its argument and always returns ChooseTimeViewFactory's shared instance as the view
     * factory.
     */
    public static final class EmptyStateMapper
    implements CalendarView2.CalendarDependencies {
        @Override
        public kotlin.jvm.functions.Function1<? super ViewGroup, ? extends CalendarView2> invoke(Void object) {
            Void ignored = (Void) object;
            return ChooseTimeViewFactory.INSTANCE;
        }
    }
}
