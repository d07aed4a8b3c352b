/*
 * Delegate match check for loading rows. It returns true only for DecorationItem instances,
 * requires the list argument to be non-null and does not use the position.
 */
package app.booking.confirm;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingItemPredicate extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {

    public LoadingItemPredicate() {
        super(3);
    }

    public final Boolean invoke(Object $this$null, List<?> $noName_1, Integer $noName_2) {
        Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
        return Boolean.valueOf($this$null instanceof DecorationItem);
    }
}
