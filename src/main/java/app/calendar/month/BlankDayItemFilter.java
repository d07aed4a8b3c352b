package app.calendar.month;

import calendar.CalendarItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate that is true only for WeekDayItem. Every other CalendarItem, MonthDayItem included,
 * gives false.
 */
public final class BlankDayItemFilter extends Lambda implements Function1 {
    public static final BlankDayItemFilter INSTANCE = new BlankDayItemFilter();

    public BlankDayItemFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CalendarItem calendarItem = (CalendarItem) obj;
        Intrinsics.checkNotNullParameter(calendarItem, "item");
        return calendarItem instanceof WeekDayItem;
    }
}
