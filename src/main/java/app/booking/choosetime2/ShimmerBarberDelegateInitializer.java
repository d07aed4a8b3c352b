/*
 * Sets up a ShimmerFrameBinding3 holder so that its shimmerView starts when the view is attached
 * to the window and stops when it is detached. It pairs ShowShimmerAction with
 * HideShimmerBarberAction and is shared as one stateless instance.
 */
package app.booking.choosetime2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShimmerBarberDelegateInitializer extends Lambda implements Function1 {
    public static final ShimmerBarberDelegateInitializer instance = new ShimmerBarberDelegateInitializer();

    public ShimmerBarberDelegateInitializer() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        // Both actions keep the holder and cast its binding at call time, so that binding must be
        // a ShimmerFrameBinding3.
        holder.onViewAttachedToWindow(new ShowShimmerAction(holder));
        holder.onViewDetachedFromWindow(new HideShimmerBarberAction(holder));
        return Unit.INSTANCE;
    }
}
