/*
 * Tells an adapter delegate whether it handles a list entry, answering true only when the item is
 * an AccountDeletionActionKeepReasonListItem.
 */
package accountdeletion;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListItemPredicate extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {

    public ListItemPredicate() {
        super(3);
    }

    @Override
    public Boolean invoke(Object obj, List<?> list, Integer num) {
        return invoke(obj, (List<? extends Object>) list, num.intValue());
    }

    /**
     * The items list is null-checked, but neither it nor position affects the result.
     */
    public final Boolean invoke(Object obj, List<? extends Object> items, int position) {
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        return Boolean.valueOf(obj instanceof AccountDeletionActionKeepReasonListItem);
    }
}
