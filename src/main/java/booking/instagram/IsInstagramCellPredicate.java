/*
 * Three-argument item check (item, list, position) that is true only for an InstagramCellListItem.
 * The list and position are not used apart from the null check on the list.
 */
package booking.instagram;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IsInstagramCellPredicate extends Lambda implements Function3 {

    public IsInstagramCellPredicate() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object items, Object position) {
        return this.invoke(item, (List) items, ((Number) position).intValue());
    }

    public final boolean invoke(@Nullable Object item, @NotNull List items, int position) {
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        // A null item gives false, because instanceof is false for null.
        return item instanceof InstagramCellListItem;
    }
}
