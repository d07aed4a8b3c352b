/*
 * Reports calendar scrolling: for each month the CalendarView passes to it, it sends a SelectMonth
 * action on ChooseTimeRib's events relay and returns Unit.
 */
package app.booking.calendar;

import datetime.DateTimeExtensionsKt;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;

import java.time.LocalDate;
import java.time.YearMonth;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MonthScrollListener
implements Function1 {
    public final ChooseTimeRib rib;

    public MonthScrollListener(ChooseTimeRib chooseTimeRib) {
        this.rib = chooseTimeRib;
    }

    @Override
    public Object invoke(Object object) {
        CalendarMonth calendarMonth = (CalendarMonth) object;
        Intrinsics.checkNotNullParameter(calendarMonth, "month");
        // A month's grid can also hold days of the neighbouring months in its first and last
        // weeks, so the weeks are flattened and the days searched in order.
        Iterator<CalendarDay> iterator = CollectionsKt.flatten(calendarMonth.getWeekDays()).iterator();
        YearMonth yearMonth;
        CalendarDay calendarDay;
        // Find the first day that belongs to the displayed month itself.
        do {
            boolean hasNext = iterator.hasNext();
            yearMonth = null;
            if (!hasNext) {
                calendarDay = null;
                break;
            }
            calendarDay = iterator.next();
        } while (calendarDay.getOwner() != DayOwner.THIS_MONTH);
        // If no day is owned by the month, or its date is null, yearMonth stays null.
        if (calendarDay != null) {
            LocalDate date = calendarDay.getDate();
            if (date != null) {
                yearMonth = DateTimeExtensionsKt.toYearMonth(date);
            }
        }
        // Sends the first owned day's month, or falls back to the month object's own YearMonth
        // when no owned day was found.
        this.rib.events.accept(new CalendarView2.CalendarAction.SelectMonth(yearMonth == null ? calendarMonth.getYearMonth() : yearMonth));
        return Unit.INSTANCE;
    }
}
