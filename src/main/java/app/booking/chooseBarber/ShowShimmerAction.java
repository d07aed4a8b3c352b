/*
 * Starts the shimmer animation on a loading cell by calling showShimmer with true.
 * LoadingDelegateSetup runs it each time the cell's view is attached to the window. The binding is
 * read from the stored holder on every call.
 */
package app.booking.chooseBarber;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerFrameBinding2;

public final class ShowShimmerAction extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<LoadingBarberItem, ShimmerFrameBinding2> $this_adapterDelegateViewBinding;

    public ShowShimmerAction(AdapterDelegateViewBindingViewHolder<LoadingBarberItem, ShimmerFrameBinding2> adapterDelegateHolder) {
        super(0);
        this.$this_adapterDelegateViewBinding = adapterDelegateHolder;
    }

    @Override
    public final Object invoke() {
        this.$this_adapterDelegateViewBinding.getBinding().shimmerLayout.showShimmer(true);
        return Unit.INSTANCE;
    }

}
