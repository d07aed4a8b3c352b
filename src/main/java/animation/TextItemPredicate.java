/*
 * Decides whether a list entry belongs to the add-on title delegate: the result is true only for
 * AddonsTitleItem instances. The payload list and the position are ignored.
 */
package animation;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextItemPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {
    public TextItemPredicate() {
        super(3);
    }

    public final Boolean invoke(Object item, List<? extends Object> $noName_1, int $noName_2) {
        Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
        return Boolean.valueOf(item instanceof AddonsTitleItem);
    }

    @Override
    public Boolean invoke(Object obj, List<? extends Object> list, Integer num) {
        // Unboxes the position and forwards the call; a null Integer throws NullPointerException.
        return invoke(obj, list, num.intValue());
    }
}
