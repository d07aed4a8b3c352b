/*
 * A no-argument callback that starts the shimmer animation in a loading row's binding by calling
 * showShimmer with true. ShimmerAdapterDelegate runs it when the row's view attaches to the
 * window, and HideShimmerAction stops the shimmer on detach.
 */
package app.booking.chooselocation2;

import ui.bindings2.ShimmerTextBinding;

public final class ShowShimmerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LoadingListItem, ShimmerTextBinding> adapter;

    public ShowShimmerAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LoadingListItem, ShimmerTextBinding> adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        this.adapter.getBinding().shimmerLayout.showShimmer(true);
        return kotlin.Unit.INSTANCE;
    }
}
