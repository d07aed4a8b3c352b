package app.booking.chooselocation2;

import ui.bindings2.ShimmerTextBinding;

public final class HideShimmerAction extends ty.k_2 implements sy.a_2 {
    public final bv.a_2<LoadingListItem, ShimmerTextBinding> adapter;

    public HideShimmerAction(bv.a_2<LoadingListItem, ShimmerTextBinding> adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        // Stops the shimmer started by ShowShimmerAction on the same row.
        this.adapter.a.shimmerLayout.hideShimmer();
        return kotlin.Unit.INSTANCE;
    }
}
