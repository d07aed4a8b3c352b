/*
 * Turns on the shimmer effect of a loading cell's binding by calling showShimmer with true.
 * TimeSlotsDelegateBinding registers it to run when the holder's view attaches to a window, paired
 * with HideShimmerAction2 on detach.
 */
package app.booking.choosetime2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerRecyclerItemBinding;

public final class ShowShimmerAction2 extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<TimesLoadingItem, ShimmerRecyclerItemBinding> binding;

    @Override
    public Object invoke() {
        binding.getBinding().shimmer.showShimmer(true);
        return Unit.INSTANCE;
    }

    public ShowShimmerAction2(AdapterDelegateViewBindingViewHolder<TimesLoadingItem, ShimmerRecyclerItemBinding> binding) {
        super(0);
        this.binding = binding;
    }
}
