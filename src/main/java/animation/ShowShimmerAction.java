/*
 * Starts the loading card's shimmer animation for one holder. LoadingShimmerBinder registers it
 * for the view's attach to the window, as the counterpart of HideShimmerAction on detach.
 */
package animation;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.CardShimmerBinding;

public final class ShowShimmerAction extends Lambda<Unit> implements Function0<Unit> {
    public final AdapterDelegateViewBindingViewHolder<BookingChooseServiceLoadingItem, CardShimmerBinding> $this_adapterDelegateViewBinding;

    public ShowShimmerAction(AdapterDelegateViewBindingViewHolder<BookingChooseServiceLoadingItem, CardShimmerBinding> $receiver) {
        super(0);
        this.$this_adapterDelegateViewBinding = $receiver;
    }

    @Override
    public Unit invoke() {
        // Runs on every attach, so a recycled card that comes back restarts the shimmer that
        // HideShimmerAction stopped.
        this.$this_adapterDelegateViewBinding.getBinding().shimmerView.showShimmer(true);
        return Unit.INSTANCE;
    }
}
