/*
 * Holder setup that registers ShimmerStarter to run on window attach and HideShimmerAction to run
 * on detach. On detach, the latter hides the shimmer of a ShimmerFrameBinding. The class is
 * stateless, with one shared instance.
 */
package app.booking.choosetime2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShimmerDelegateInitializer extends Lambda implements Function1 {
    public static final ShimmerDelegateInitializer instance = new ShimmerDelegateInitializer();

    public ShimmerDelegateInitializer() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        // Both callbacks receive the same holder, so they act on the same binding for as long as
        // the holder exists.
        holder.onViewAttachedToWindow(new ShimmerStarter(holder));
        holder.onViewDetachedFromWindow(new HideShimmerAction(holder));
        return Unit.INSTANCE;
    }
}
