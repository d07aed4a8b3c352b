package items;

import calendar.DayItem;
import dayview.EmptyDayItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tells whether a day item is a day that can't be chosen, such as a past day.
 */
public final class DisabledDayFilter extends Lambda implements Function1 {
    public static final DisabledDayFilter INSTANCE = new DisabledDayFilter();

    public DisabledDayFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        DayItem dayItem = (DayItem) obj;
        Intrinsics.checkNotNullParameter(dayItem, "item");
        return Boolean.valueOf(dayItem instanceof EmptyDayItem);
    }
}
