/*
 * Delegate match for terms rows: true only for DecoratedListItem instances. The list argument must
 * be non-null and the position is ignored.
 */
package app.booking.confirm;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TosItemPredicate extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {

    public TosItemPredicate() {
        super(3);
    }

    public final Boolean invoke(Object $this$null, List<?> $noName_1, Integer $noName_2) {
        Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
        return Boolean.valueOf($this$null instanceof DecoratedListItem);
    }
}
