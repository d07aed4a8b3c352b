/*
 * Delegate predicate that takes an item, the full item list and a position, and accepts the item
 * only when it is a TimesHeaderItem. The list must be non-null; the position is ignored.
 */
package app.booking.choosetime2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class BookingItemTypeMatcher extends Lambda implements Function3 {
    public BookingItemTypeMatcher() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        obj2 = (List) obj2;
        ((Number) obj3).intValue();
        // A null list throws here, although the decision depends only on the item.
        Intrinsics.checkNotNullParameter(obj2, "$noName_1");
        return Boolean.valueOf(obj instanceof TimesHeaderItem);
    }
}
