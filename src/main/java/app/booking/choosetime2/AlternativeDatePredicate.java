/*
 * Matcher for the slot-grid delegate built in SlotsDelegateSetup: it answers true only for
 * TimeSlotItem rows, ignores the position and uses the list argument just for a null check.
 */
package app.booking.choosetime2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlternativeDatePredicate extends Lambda implements Function3 {
    @Override
    public Object invoke(Object item, Object payloads, Object position) {
        List list = (List) payloads;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof TimeSlotItem;
    }

    public AlternativeDatePredicate() {
        super(3);
    }
}
