/*
 * Decides whether the text-block delegate handles an item. The answer is true only for
 * TextBlockListItem and false for null; the list is null-checked and the position unboxed, but
 * neither affects the answer.
 */
package app.feed;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlockTextItemPredicate extends Lambda implements Function3 {
    @Override
    public Object invoke(Object item, Object list, Object position) {
        List items = (List) list;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        return Boolean.valueOf(item instanceof TextBlockListItem);
    }

    public BlockTextItemPredicate() {
        super(3);
    }
}
