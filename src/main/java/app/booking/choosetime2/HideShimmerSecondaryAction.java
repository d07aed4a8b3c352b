/*
 * Hides the secondShimmer of a DualShimmerBinding holder. SecondaryShimmerDelegateInitializer
 * registers it to run when the view leaves the window, as the counterpart of
 * ShowShimmerSecondaryAction.
 */
package app.booking.choosetime2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.DualShimmerBinding;

public final class HideShimmerSecondaryAction extends Lambda implements Function0 {
    /**
     * Holds the view holder; its binding is looked up and cast to DualShimmerBinding each time the
     * action runs.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder binding;

    public HideShimmerSecondaryAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateHolder) {
        super(0);
        this.binding = adapterDelegateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((DualShimmerBinding) this.binding.getBinding()).secondShimmer.hideShimmer();
        return Unit.INSTANCE;
    }
}
