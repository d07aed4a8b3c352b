/*
 * Type test an adapter delegate uses to decide whether it handles a list item: it answers true
 * only for AnyBarberListItem instances. The payload list and position do not affect the result.
 */
package app.booking.chooseBarber;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tells whether an adapter item is an [AnyBarberListItem].
 */
public final class IsBarberItemPredicate extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {
    @Override
    public Boolean invoke(Object item, List<?> payloads, Integer position) {
        List list = (List) payloads;
        ((Number) position).intValue();
        // A null payload list still throws here, even though the list is otherwise ignored.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof AnyBarberListItem;
    }

    public IsBarberItemPredicate() {
        super(3);
    }
}
