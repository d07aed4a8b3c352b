package app.calendar.month;

import calendar.DayItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate that is true only for WeekDayItem. Every other DayItem, MonthDayItem included,
 * gives false.
 */
public final class BlankDayItemFilter extends Lambda implements Function1 {
    public static final BlankDayItemFilter INSTANCE = new BlankDayItemFilter();

    public BlankDayItemFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DayItem calendarItem = (DayItem) obj;
        Intrinsics.checkNotNullParameter(calendarItem, "item");
        return calendarItem instanceof WeekDayItem;
    }
}
