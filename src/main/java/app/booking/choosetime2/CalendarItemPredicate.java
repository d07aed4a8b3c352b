/*
 * An adapter-delegate matcher that answers true only for BookingAlternativeDateLoadingItem rows.
 * The position is unboxed and the list null-checked, but neither changes the result.
 */
package app.booking.choosetime2;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalendarItemPredicate extends Lambda<Boolean> implements Function3<Object, List<?>, Number, Boolean> {

    public CalendarItemPredicate() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Boolean invoke(Object item, List<?> items, Number position) {
        position.intValue();
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        return item instanceof BookingAlternativeDateLoadingItem;
    }
}
