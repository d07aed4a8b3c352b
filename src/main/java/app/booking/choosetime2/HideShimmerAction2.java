/*
 * Stops the shimmer effect of a loading cell's binding. TimeSlotsDelegateBinding registers it for
 * detach from the window and ShowShimmerAction2 for attach, so the effect is on only between
 * attach and detach.
 */
package app.booking.choosetime2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerRecyclerItemBinding;

public final class HideShimmerAction2 extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<TimesLoadingItem, ShimmerRecyclerItemBinding> binding;

    @Override
    public Object invoke() {
        binding.getBinding().shimmer.hideShimmer();
        return Unit.INSTANCE;
    }

    public HideShimmerAction2(AdapterDelegateViewBindingViewHolder<TimesLoadingItem, ShimmerRecyclerItemBinding> binding) {
        super(0);
        this.binding = binding;
    }
}
