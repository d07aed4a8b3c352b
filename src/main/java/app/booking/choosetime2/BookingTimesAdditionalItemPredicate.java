/*
 * Adapter delegate matcher that takes an item, its list and its position, and accepts only
 * BookingTimesAdditionalItem instances.
 */
package app.booking.choosetime2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BookingTimesAdditionalItemPredicate extends Lambda implements Function3 {
    @Override
    public Object invoke(Object item, Object items, Object position) {
        return item instanceof BookingTimesAdditionalItem;
    }

    public BookingTimesAdditionalItemPredicate() {
        super(3);
    }
}
