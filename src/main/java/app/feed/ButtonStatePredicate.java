/*
 * Decides whether an item is handled by its delegate. The answer is true only for
 * PrimaryButtonListItem and false for null; the list is null-checked and the position unboxed, but
 * neither is used further.
 */
package app.feed;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonStatePredicate extends Lambda implements Function3 {
    @Override
    public Object invoke(Object item, Object list, Object position) {
        List items = (List) list;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        return Boolean.valueOf(item instanceof PrimaryButtonListItem);
    }

    public ButtonStatePredicate() {
        super(3);
    }
}
