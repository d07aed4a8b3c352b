/*
 * A three-argument predicate that matches only BookingChooseLocationMapListItem instances. The
 * third argument is ignored, and the second must be a non-null List or the call throws.
 */
package app.booking.chooselocation2;

import java.util.List;

public final class ListItemTypeFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public ListItemTypeFilter() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object o1, Object o2) {
        List list = (List) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof BookingChooseLocationMapListItem;
    }
}
