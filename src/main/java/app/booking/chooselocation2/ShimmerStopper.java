/*
 * Detach-from-window counterpart of ShimmerStarter, registered by AdapterDelegateSetup. It calls
 * hideShimmer on the binding's secondShimmer, so a row that leaves the window stays hidden until
 * ShimmerStarter runs on its next attach.
 */
package app.booking.chooselocation2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import ui.bindings2.ShimmerListBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShimmerStopper extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<ShimmerListItem, ShimmerListBinding> $this_adapterDelegateViewBinding;

    public ShimmerStopper(AdapterDelegateViewBindingViewHolder<ShimmerListItem, ShimmerListBinding> adapterDelegateHolder) {
        super(0);
        this.$this_adapterDelegateViewBinding = adapterDelegateHolder;
    }

    @Override
    public final Object invoke() {
        this.$this_adapterDelegateViewBinding.getBinding().secondShimmer.hideShimmer();
        return Unit.INSTANCE;
    }
}
