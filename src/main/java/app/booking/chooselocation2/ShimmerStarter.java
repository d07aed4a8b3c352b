package app.booking.chooselocation2;

import bv.AdapterDelegateHolder;
import hy.Unit;
import ui.bindings2.ShimmerListBinding;
import sy.Function0;
import ty.Lambda;

/**
 * Starts the shimmer when the loading row is attached.
 */
public final class ShimmerStarter extends Lambda implements Function0 {
    public final AdapterDelegateHolder<ShimmerListItem, ShimmerListBinding> $this_adapterDelegateViewBinding;

    public ShimmerStarter(AdapterDelegateHolder<ShimmerListItem, ShimmerListBinding> adapterDelegateHolder) {
        super(0);
        this.$this_adapterDelegateViewBinding = adapterDelegateHolder;
    }

    @Override
    public final Object invoke() {
        // The true argument starts the shimmer animation as well as showing it.
        this.$this_adapterDelegateViewBinding.binding.secondShimmer.showShimmer(true);
        return Unit.INSTANCE;
    }
}
