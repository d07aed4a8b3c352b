/*
 * Routing predicate that answers true exactly for PriviZaAddToCalendarListItem instances; the list
 * and position arguments do not affect the result.
 */
package app.priviza;

import java.util.List;

public final class ThankYouWaitingListMatcher extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function3<Object, List<? extends Object>, Integer, Boolean> {

    public ThankYouWaitingListMatcher() {
        super(3);
    }

    @Override
    public Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        // Unboxes the position for the int overload.
        return invoke(obj, list, num.intValue());
    }

    // Tells whether the item is handled by this delegate.
    public final Boolean invoke(Object obj, List<? extends Object> list, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof PriviZaAddToCalendarListItem);
    }
}
