/*
 * A singleton one-argument function that throws on a null argument and otherwise does nothing,
 * returning Unit. fragmentLifecycleObject uses it as onClear when bit 2 of the mask is set.
 */
package app.ui.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultOnClearFragment extends Lambda implements Function1 {
    public static final DefaultOnClearFragment INSTANCE = new DefaultOnClearFragment();

    public DefaultOnClearFragment() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
