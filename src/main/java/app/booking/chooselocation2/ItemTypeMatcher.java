/*
 * Predicate over (item, list, position) that accepts only LoadingListItem instances. The list
 * argument must be non-null and the position must be a Number, or the call throws.
 */
package app.booking.chooselocation2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemTypeMatcher extends Lambda implements Function3 {
    public ItemTypeMatcher() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof LoadingListItem);
    }
}
