package app.booking.choosetime2;

import app.ui.delegate.AdapterDelegateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerRecyclerItemBinding;

/**
 * Attach callback for the loading row: restarts the shimmer each time the view comes on screen.
 */
public final class ShowShimmerAction2 extends Lambda implements Function0 {
    public final AdapterDelegateHolder<TimesLoadingItem, ShimmerRecyclerItemBinding> binding;

    @Override
    public Object invoke() {
        binding.binding.shimmer.showShimmer(true);
        return Unit.INSTANCE;
    }

    public ShowShimmerAction2(AdapterDelegateHolder<TimesLoadingItem, ShimmerRecyclerItemBinding> binding) {
        super(0);
        this.binding = binding;
    }
}
