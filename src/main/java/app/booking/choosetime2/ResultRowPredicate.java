/*
 * An adapter-delegate matcher that answers true only for BookingChooseTimeCalendarItem rows. The
 * position is unboxed and the list null-checked, but neither takes part in the decision.
 */
package app.booking.choosetime2;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultRowPredicate extends Lambda<Boolean> implements Function3<Object, List<?>, Number, Boolean> {

    public ResultRowPredicate() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Boolean invoke(Object obj, List<?> list, Number num) {
        Object obj2 = obj;
        num.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return obj2 instanceof BookingChooseTimeCalendarItem;
    }
}
