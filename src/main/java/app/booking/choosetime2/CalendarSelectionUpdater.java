/*
 * Pushes a calendar row's bound item into the calendar widget each time the holder is bound: the
 * visible range mode, the selected date and the set of day availabilities. It compares each new
 * value with what the widget kept from the previous bind in its visibleRange, selectedDate and
 * unavailableDays fields, so only changes cause a re-setup, an animated scroll or day refreshes.
 * The widget's shopZoneId must already be set, which CalendarDelegateSetup does before registering
 * this block.
 */
package app.booking.choosetime2;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.ui.BookingChooseTimeCalendarWidget;
import com.kizitonwose.calendarview.CalendarView;

import ui.bindings2.CalendarWidgetBinding;
import app.calendar.month.DayAvailability;
import datetime.DateTimeExtensionsKt;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.temporal.WeekFields;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalendarSelectionUpdater extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseTimeCalendarItem, CalendarWidgetBinding> $this_adapterDelegateViewBinding;

    public CalendarSelectionUpdater(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseTimeCalendarItem, CalendarWidgetBinding> $receiver) {
        super(1);
        this.$this_adapterDelegateViewBinding = $receiver;
    }

    @Override
    public Object invoke(Object it) {
        // The payload list is only null-checked; every bind, with or without payloads, redoes the
        // full update.
        Intrinsics.checkNotNullParameter((List) it, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseTimeCalendarItem, CalendarWidgetBinding> holder = this.$this_adapterDelegateViewBinding;
        BookingChooseTimeCalendarWidget calendar = holder.getBinding().calendar;
        Set days = holder.getItem().days;
        LocalDate selectedDate = this.$this_adapterDelegateViewBinding.getItem().selectedDate;
        BookingChooseTimeCalendarWidget.VisibleRange mode = this.$this_adapterDelegateViewBinding.getItem().calendarMode;
        Objects.requireNonNull(calendar);
        Intrinsics.checkNotNullParameter(days, "days");
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        Intrinsics.checkNotNullParameter(mode, "mode");
        BookingChooseTimeCalendarWidget.VisibleRange previousMode = calendar.visibleRange;
        // A changed mode resets the visible range and swaps the shown container.
        if (previousMode == null || !Intrinsics.areEqual(previousMode, mode)) {
            calendar.visibleRange = mode;
            ZoneId zoneId = calendar.shopZoneId;
            if (zoneId == null) {
                // Reached when CalendarDelegateSetup has not run for this widget; throw null is
                // never executed because the call before it always throws.
                Intrinsics.throwUninitializedPropertyAccessException("shopZoneId");
                throw null;
            }
            // The range runs from the current month in the shop's zone through twelve months
            // later: if the shop's month is M, setup covers M to M+12, thirteen months.
            YearMonth startMonth = YearMonth.now(zoneId);
            YearMonth endMonth = startMonth.plusMonths(12L);
            if (mode instanceof BookingChooseTimeCalendarWidget.VisibleRange.Month) {
                // Month mode starts weeks on the root locale's first day and clears
                // lastSelectedDate, so no fixed week end is kept.
                calendar.startDayOfWeek = WeekFields.of(Locale.ROOT).getFirstDayOfWeek();
                calendar.lastSelectedDate = null;
                CalendarView monthCalendarView = calendar.monthCalendarView;
                Intrinsics.checkNotNullExpressionValue(endMonth, "endMonth");
                monthCalendarView.setup(startMonth, endMonth, calendar.firstDayOfWeek());
                ConstraintLayout monthContainer = calendar.binding.monthContainer;
                Intrinsics.checkNotNullExpressionValue(monthContainer, "binding.monthContainer");
                FrameLayout weekContainer = calendar.binding.weekContainer;
                Intrinsics.checkNotNullExpressionValue(weekContainer, "binding.weekContainer");
                calendar.switchContainers(monthContainer, weekContainer, calendar.monthTransition);
            } else if (mode instanceof BookingChooseTimeCalendarWidget.VisibleRange.Week) {
                BookingChooseTimeCalendarWidget.VisibleRange.Week week = (BookingChooseTimeCalendarWidget.VisibleRange.Week) mode;
                // A week starting on a Wednesday makes Wednesday the first column and puts
                // lastSelectedDate on the following Tuesday, startDate plus six days, covering
                // seven days in all.
                calendar.startDayOfWeek = week.startDate.getDayOfWeek();
                calendar.lastSelectedDate = week.startDate.plusDays(6L);
                CalendarView weekCalendarView = calendar.weekCalendarView;
                Intrinsics.checkNotNullExpressionValue(endMonth, "endMonth");
                weekCalendarView.setup(startMonth, endMonth, calendar.firstDayOfWeek());
                FrameLayout weekContainer = calendar.binding.weekContainer;
                Intrinsics.checkNotNullExpressionValue(weekContainer, "binding.weekContainer");
                ConstraintLayout monthContainer = calendar.binding.monthContainer;
                Intrinsics.checkNotNullExpressionValue(monthContainer, "binding.monthContainer");
                calendar.switchContainers(weekContainer, monthContainer, calendar.weekTransition);
            }
        }
        // Scrolling is animated only when the kind of mode changed.
        if (!Intrinsics.areEqual(previousMode != null ? previousMode.getClass() : null, mode.getClass())) {
            // On the first bind previousMode is null, so the class comparison fails and this
            // animated branch runs, updating only the view of the new mode.
            if (mode instanceof BookingChooseTimeCalendarWidget.VisibleRange.Month) {
                calendar.scrollToMonth(DateTimeExtensionsKt.toYearMonth(selectedDate), true);
                calendar.updateSelectedDate(calendar.monthCalendarView, selectedDate);
            } else if (mode instanceof BookingChooseTimeCalendarWidget.VisibleRange.Week) {
                calendar.scrollToWeek(selectedDate, true);
                calendar.updateSelectedDate(calendar.weekCalendarView, selectedDate);
            }
        } else {
            // Same kind of mode, such as Week to Week with another start date or an unchanged
            // mode: both views scroll without animation and both get the selected date, keeping
            // the hidden view in step.
            calendar.scrollToMonth(DateTimeExtensionsKt.toYearMonth(selectedDate), false);
            calendar.updateSelectedDate(calendar.monthCalendarView, selectedDate);
            calendar.scrollToWeek(selectedDate, false);
            calendar.updateSelectedDate(calendar.weekCalendarView, selectedDate);
        }
        // Stored only after the updateSelectedDate calls, so during them calendar.selectedDate
        // still holds the previous bind's date.
        calendar.selectedDate = selectedDate;
        Set previousDays = calendar.unavailableDays;
        // No refresh on the first bind, when previousDays is null; later, only entries present now
        // but absent before are refreshed, in both views, so old {A, B} and new {B, C} refreshes
        // only C's date.
        if (previousDays != null && !Intrinsics.areEqual(previousDays, days)) {
            Set oldDays = calendar.unavailableDays;
            Intrinsics.checkNotNull(oldDays);
            for (Iterator iterator = SetsKt.minus(days, oldDays).iterator(); iterator.hasNext();) {
                DayAvailability day = (DayAvailability) iterator.next();
                calendar.refreshDay(calendar.weekCalendarView, day.getDate());
                calendar.refreshDay(calendar.monthCalendarView, day.getDate());
            }
        }
        // Always replaced, so the next bind compares against this set.
        calendar.unavailableDays = days;
        return Unit.INSTANCE;
    }
}
