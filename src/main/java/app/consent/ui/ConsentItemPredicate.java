/*
 * Type check for adapter items: it takes the item, the item list and a position, null-checks the
 * list, and returns true only for ConsentItem instances.
 */
package app.consent.ui;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsentItemPredicate
        extends Lambda implements Function3 {
    public ConsentItemPredicate() {
        super(3);
    }

    public Object invoke(Object obj, Object obj2, Object obj3) {
        List<?> list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return obj instanceof ConsentItem;
    }

}
