/*
 * Attach-to-window callback that AdapterDelegateSetup registers for shimmer placeholder rows. It
 * calls showShimmer(true) on the binding's secondShimmer view, so the shimmer starts when the row
 * enters the window. ShimmerStopper reverses this on detach.
 */
package app.booking.chooselocation2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import ui.bindings2.ShimmerListBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShimmerStarter extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<ShimmerListItem, ShimmerListBinding> $this_adapterDelegateViewBinding;

    public ShimmerStarter(AdapterDelegateViewBindingViewHolder<ShimmerListItem, ShimmerListBinding> adapterDelegateHolder) {
        super(0);
        this.$this_adapterDelegateViewBinding = adapterDelegateHolder;
    }

    @Override
    public final Object invoke() {
        this.$this_adapterDelegateViewBinding.getBinding().secondShimmer.showShimmer(true);
        return Unit.INSTANCE;
    }
}
