/*
 * Predicate over day items that returns a boxed true only for DateItem instances; a null item
 * throws before the type check.
 */
package items;

import calendar.DayItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tells whether a day item is a plain selectable date.
 */
public final class DefaultDayFilter extends Lambda implements Function1 {
    public static final DefaultDayFilter INSTANCE = new DefaultDayFilter();

    public DefaultDayFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        DayItem dayItem = (DayItem) obj;
        Intrinsics.checkNotNullParameter(dayItem, "item");
        return Boolean.valueOf(dayItem instanceof DateItem);
    }
}
