/*
 * Starts the shimmerView animation of a ShimmerFrameBinding3 holder by calling showShimmer(true).
 * ShimmerBarberDelegateInitializer registers it for window attach, opposite
 * HideShimmerBarberAction on detach.
 */
package app.booking.choosetime2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerFrameBinding3;

public final class ShowShimmerAction extends Lambda implements Function0 {
    /**
     * Keeps the holder and looks up its binding on every call, so the binding's type is checked
     * only when the action runs.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder binding;

    public ShowShimmerAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateHolder) {
        super(0);
        this.binding = adapterDelegateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((ShimmerFrameBinding3) this.binding.getBinding()).shimmerView.showShimmer(true);
        return Unit.INSTANCE;
    }
}
