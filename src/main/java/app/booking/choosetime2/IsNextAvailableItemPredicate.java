/*
 * Adapter delegate predicate that matches an item only if it is a NextAvailableButtonItem. The
 * position is ignored, and a null list argument throws.
 */
package app.booking.choosetime2;

import java.util.List;

public final class IsNextAvailableItemPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    @Override
    public final Object invoke(Object item, Object $noName_1, Object index) {
        int index2 = ((Number)index).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List)$noName_1, "$noName_1");
        return item instanceof NextAvailableButtonItem;
    }
    public IsNextAvailableItemPredicate() {
        super(3);
    }
}
