/*
 * Item-type predicate for the loading row's delegate: it returns true only for a ShimmerListItem.
 * The list is null-checked and the position unboxed, but neither changes the answer.
 */
package app.booking.chooselocation2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingItemMatcher extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return obj instanceof ShimmerListItem;
    }

    public LoadingItemMatcher() {
        super(3);
    }
}
