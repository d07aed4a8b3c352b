/*
 * Stops the shimmer animation on a loading cell. LoadingDelegateSetup runs it each time the cell's
 * view is detached from the window. The binding is read from the stored holder on every call, not
 * captured when the action is built.
 */
package app.booking.chooseBarber;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerFrameBinding2;

public final class HideShimmerAction extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<LoadingBarberItem, ShimmerFrameBinding2> $this_adapterDelegateViewBinding;

    public HideShimmerAction(AdapterDelegateViewBindingViewHolder<LoadingBarberItem, ShimmerFrameBinding2> adapterDelegateHolder) {
        super(0);
        this.$this_adapterDelegateViewBinding = adapterDelegateHolder;
    }

    @Override
    public final Object invoke() {
        this.$this_adapterDelegateViewBinding.getBinding().shimmerLayout.hideShimmer();
        return Unit.INSTANCE;
    }

}
