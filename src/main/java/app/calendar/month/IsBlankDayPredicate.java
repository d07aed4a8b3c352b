/*
 * Stateless singleton predicate that returns true exactly when a non-null day item is a
 * BlankDayItem, which DayItemFactory produces for the arrow date; anything else gives false.
 */
package app.calendar.month;

import calendar.DayItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsBlankDayPredicate extends Lambda implements Function1 {
    public static final IsBlankDayPredicate INSTANCE = new IsBlankDayPredicate();

    public IsBlankDayPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        DayItem dayItem = (DayItem) obj;
        Intrinsics.checkNotNullParameter(dayItem, "item");
        return Boolean.valueOf(dayItem instanceof BlankDayItem);
    }
}
