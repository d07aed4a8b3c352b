/*
 * Decides whether the decorated-row delegate handles an item. The answer is true only for
 * DecoratedListItem and false for null; the list is null-checked and the position unboxed without
 * further use.
 */
package app.feed;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DecoratedListItemPredicate extends Lambda implements Function3 {
    @Override
    public Object invoke(Object item, Object list, Object position) {
        List items = (List) list;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        return Boolean.valueOf(item instanceof DecoratedListItem);
    }

    public DecoratedListItemPredicate() {
        super(3);
    }
}
