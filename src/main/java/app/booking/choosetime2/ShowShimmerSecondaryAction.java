/*
 * Calls showShimmer(true) on the secondShimmer of a DualShimmerBinding holder.
 * SecondaryShimmerDelegateInitializer registers it for window attach, paired with
 * HideShimmerSecondaryAction on detach.
 */
package app.booking.choosetime2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.DualShimmerBinding;

public final class ShowShimmerSecondaryAction extends Lambda implements Function0 {
    /**
     * Holds the view holder; the cast to DualShimmerBinding happens on each invocation, not at
     * construction.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder binding;

    public ShowShimmerSecondaryAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateHolder) {
        super(0);
        this.binding = adapterDelegateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((DualShimmerBinding) this.binding.getBinding()).secondShimmer.showShimmer(true);
        return Unit.INSTANCE;
    }
}
