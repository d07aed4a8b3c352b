/*
 * A no-argument callback that stops the shimmer animation in a loading row's binding.
 * ShimmerAdapterDelegate registers it to run when the row's view detaches from the window, paired
 * with ShowShimmerAction on attach.
 */
package app.booking.chooselocation2;

import ui.bindings2.ShimmerTextBinding;

public final class HideShimmerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LoadingListItem, ShimmerTextBinding> adapter;

    public HideShimmerAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LoadingListItem, ShimmerTextBinding> adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        this.adapter.getBinding().shimmerLayout.hideShimmer();
        return kotlin.Unit.INSTANCE;
    }
}
