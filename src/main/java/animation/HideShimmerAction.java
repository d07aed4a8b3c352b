/*
 * Stops the loading card's shimmer animation for one holder. LoadingShimmerBinder registers it for
 * the view's detach from the window, as the counterpart of ShowShimmerAction on attach.
 */
package animation;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.CardShimmerBinding;

public final class HideShimmerAction extends Lambda<Unit> implements Function0<Unit> {
    public final AdapterDelegateViewBindingViewHolder<BookingChooseServiceLoadingItem, CardShimmerBinding> $this_adapterDelegateViewBinding;

    public HideShimmerAction(AdapterDelegateViewBindingViewHolder<BookingChooseServiceLoadingItem, CardShimmerBinding> $receiver) {
        super(0);
        this.$this_adapterDelegateViewBinding = $receiver;
    }

    @Override
    public Unit invoke() {
        // The shimmer view is looked up through the binding at call time, so rows that leave the
        // window stop animating.
        this.$this_adapterDelegateViewBinding.getBinding().shimmerView.hideShimmer();
        return Unit.INSTANCE;
    }
}
