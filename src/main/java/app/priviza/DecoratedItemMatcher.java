/*
 * Routing predicate for rows that show a DecoratedListItem: true exactly for that type, with the
 * list and position ignored.
 */
package app.priviza;

import java.util.List;

public final class DecoratedItemMatcher extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function3<Object, List<? extends Object>, Integer, Boolean> {

    public DecoratedItemMatcher() {
        super(3);
    }

    @Override
    public Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        // Unboxes the position for the int overload, which does not use it.
        return invoke(obj, list, num.intValue());
    }

    // Tells whether the item is handled by this delegate.
    public final Boolean invoke(Object obj, List<? extends Object> list, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof DecoratedListItem);
    }
}
