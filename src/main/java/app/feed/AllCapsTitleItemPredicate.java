/*
 * Tells the adapter whether the all-caps title delegate handles an item. The answer is true only
 * for AllCapsTitleItem; the list is null-checked and the position unboxed, but neither affects the
 * result.
 */
package app.feed;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllCapsTitleItemPredicate extends Lambda implements Function3 {
    @Override
    public Object invoke(Object item, Object list, Object position) {
        List items = (List) list;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        // A null item yields false, since instanceof is false for null.
        return Boolean.valueOf(item instanceof AllCapsTitleItem);
    }

    public AllCapsTitleItemPredicate() {
        super(3);
    }
}
