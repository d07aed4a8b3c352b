package app.consent.ui;

import java.util.List;

import functions.SuspendFunction3;
import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Matches list entries that are ConsentItem; the list and position are not used.
 */
public final class ConsentItemPredicate
        extends Lambda implements SuspendFunction3 {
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
