/*
 * Tells the adapter that this delegate handles an entry only when the entry is an
 * AlternativeBarberItem. The list argument must be non-null, and the position must be a Number or
 * the cast throws.
 */
package app.booking.choosetime2;

import java.util.List;

public final class BarberItemPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public BarberItemPredicate() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof AlternativeBarberItem);
    }
}
