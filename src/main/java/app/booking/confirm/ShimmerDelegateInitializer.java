/*
 * Initializer block for the loading row's adapter delegate. It ties the shimmer to the row's
 * window lifecycle: the animation starts when the view is attached and stops when it is detached,
 * so only attached rows animate.
 */
package app.booking.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShimmerDelegateInitializer extends Lambda implements Function1 {
    public static final ShimmerDelegateInitializer INSTANCE = new ShimmerDelegateInitializer();

    public ShimmerDelegateInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateHolder2 = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this$adapterDelegateViewBinding");
        adapterDelegateHolder2.onViewAttachedToWindow(new ShowShimmerAction(adapterDelegateHolder2));
        adapterDelegateHolder2.onViewDetachedFromWindow(new HideShimmerAction(adapterDelegateHolder2));
        return Unit.INSTANCE;
    }
}
