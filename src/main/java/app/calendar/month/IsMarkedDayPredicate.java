/*
 * Stateless singleton predicate that returns true only for MonthDayItem instances. DayItemFactory
 * creates those in month mode, so week, blank and empty items all give false.
 */
package app.calendar.month;

import calendar.DayItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsMarkedDayPredicate extends Lambda implements Function1 {
    public static final IsMarkedDayPredicate INSTANCE = new IsMarkedDayPredicate();

    public IsMarkedDayPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        DayItem dayItem = (DayItem) obj;
        Intrinsics.checkNotNullParameter(dayItem, "item");
        return Boolean.valueOf(dayItem instanceof MonthDayItem);
    }
}
