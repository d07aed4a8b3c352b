/*
 * Item-type check for an adapter delegate: it returns true only for BookingTimesUnavailableDayItem
 * entries. The position argument is unboxed and dropped, and a null list is rejected.
 */
package app.booking.choosetime2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class BookingTimesItemMatcher extends Lambda implements Function3 {
    public BookingTimesItemMatcher() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        obj2 = (List) obj2;
        ((Number) obj3).intValue();
        // Null-checks the list even though the result never uses it.
        Intrinsics.checkNotNullParameter(obj2, "$noName_1");
        return Boolean.valueOf(obj instanceof BookingTimesUnavailableDayItem);
    }
}
