/*
 * Type test that picks the nested-list delegate: it is true only for RecyclerViewListItem
 * instances, whatever the list or position.
 */
package app.feed;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecyclerViewItemMatcher extends Lambda implements Function3 {

    public RecyclerViewItemMatcher() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List noName_1 = (List) items;
        ((Number) position).intValue();
        // A null list throws here even though it is not otherwise used.
        Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        return item instanceof RecyclerViewListItem;
    }
}
