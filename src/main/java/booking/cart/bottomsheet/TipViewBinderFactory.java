/*
 * Maps an already inflated tip card view to a PercentageCardBinding by binding it, without
 * inflating anything. The shared INSTANCE serves every call, since it captures nothing.
 */
package booking.cart.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.PercentageCardBinding;

public final class TipViewBinderFactory extends Lambda implements Function1 {
    public static final TipViewBinderFactory INSTANCE = new TipViewBinderFactory();

    public TipViewBinderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        return PercentageCardBinding.bind(view);
    }
}
