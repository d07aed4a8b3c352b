/*
 * Decides whether the loading delegate should handle a list item by testing its type only. The
 * list and the position are received but do not change the answer.
 */
package app.booking.chooseBarber;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Tells whether an item in the list belongs to the loading delegate.
public final class LoadingItemMatcher extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {

    public LoadingItemMatcher() {
        super(3);
    }

    @Override
    public final Boolean invoke(Object loadingBarberItem, List<?> items, Integer position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        // Returns true for any LoadingBarberItem, and false for null or any other type.
        return Boolean.valueOf(loadingBarberItem instanceof LoadingBarberItem);
    }
}
