/*
 * Three-argument predicate over an item, the full item list and a position that is true only when
 * the item is a BookingConfirmContactInfoItem.
 */
package app.booking.confirm;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsContactInfoItemPredicate extends Lambda implements Function3 {
    public IsContactInfoItemPredicate() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The list is only null-checked and the position only unboxed; neither affects the result.
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof BookingConfirmContactInfoItem);
    }
}
