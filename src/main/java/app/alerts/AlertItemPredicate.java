/*
 * Tells the adapter delegate whether an item belongs to it: only AlertListItem instances match.
 * The list and position arguments are null-checked or unboxed but never change the answer.
 */
package app.alerts;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlertItemPredicate extends Lambda implements Function3 {

    public AlertItemPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof AlertListItem);
    }
}
