/*
 * Creation-time setup for a DualShimmerBinding view holder. It ties the second shimmer to window
 * attachment, starting it when the view is attached and hiding it when the view is detached, so
 * the animation runs only while the cell is attached. The block returns Unit and sets nothing
 * else.
 */
package app.booking.choosetime2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryShimmerDelegateInitializer extends Lambda implements Function1 {
    public static final SecondaryShimmerDelegateInitializer instance = new SecondaryShimmerDelegateInitializer();

    public SecondaryShimmerDelegateInitializer() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        // Both callbacks are handed the holder and fetch the binding when they fire, not when they
        // are registered.
        holder.onViewAttachedToWindow(new ShowShimmerSecondaryAction(holder));
        holder.onViewDetachedFromWindow(new HideShimmerSecondaryAction(holder));
        return Unit.INSTANCE;
    }
}
