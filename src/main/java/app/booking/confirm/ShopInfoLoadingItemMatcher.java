/*
 * Matcher for the shop-info loading delegate. It claims list entries that are
 * ShopInfoLoadingListItem instances; the position is ignored, and a null items list throws.
 */
package app.booking.confirm;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.list.ListItem;

public final class ShopInfoLoadingItemMatcher extends Lambda implements Function3 {
    public ShopInfoLoadingItemMatcher() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object items, Object position) {
        return invoke(item, (List<? extends ListItem>) items, ((Number) position).intValue());
    }

    public final Boolean invoke(Object item, List<? extends ListItem> list, int position) {
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(item instanceof ShopInfoLoadingListItem);
    }
}
