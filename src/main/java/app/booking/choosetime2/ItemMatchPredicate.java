/*
 * Adapter delegate matcher that takes an item, its list and its position. It accepts only
 * BookingAlternativeBarbersItem and ignores the other two arguments.
 */
package app.booking.choosetime2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ItemMatchPredicate extends Lambda implements Function3 {
    @Override
    public Object invoke(Object item, Object items, Object position) {
        return item instanceof BookingAlternativeBarbersItem;
    }

    public ItemMatchPredicate() {
        super(3);
    }
}
