/*
 * Zero-argument action that stops the shimmer in a holder whose binding is a ShimmerFrameBinding.
 * ShimmerDelegateInitializer registers it as the holder's detach callback.
 */
package app.booking.choosetime2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerFrameBinding;

public final class HideShimmerAction extends Lambda implements Function0 {
    /**
     * Holds the view holder. The binding is fetched from it each time the action runs, and the
     * cast fails if the binding is not a ShimmerFrameBinding.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder binding;

    public HideShimmerAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateHolder) {
        super(0);
        this.binding = adapterDelegateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((ShimmerFrameBinding) this.binding.getBinding()).shimmer.hideShimmer();
        return Unit.INSTANCE;
    }
}
