/*
 * Stops the shimmerView animation of a ShimmerFrameBinding3 holder.
 * ShimmerBarberDelegateInitializer registers it for window detach, paired with ShowShimmerAction
 * on attach.
 */
package app.booking.choosetime2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerFrameBinding3;

public final class HideShimmerBarberAction extends Lambda implements Function0 {
    /**
     * Keeps the holder rather than the binding. The binding is read and cast on each call, so it
     * must be a ShimmerFrameBinding3.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder binding;

    public HideShimmerBarberAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateHolder) {
        super(0);
        this.binding = adapterDelegateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((ShimmerFrameBinding3) this.binding.getBinding()).shimmerView.hideShimmer();
        return Unit.INSTANCE;
    }
}
