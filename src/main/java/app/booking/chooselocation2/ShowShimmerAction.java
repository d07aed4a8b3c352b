package app.booking.chooselocation2;

import ui.bindings2.ShimmerTextBinding;

public final class ShowShimmerAction extends ty.k_2 implements sy.a_2 {
    public final bv.a_2<LoadingListItem, ShimmerTextBinding> adapter;

    public ShowShimmerAction(bv.a_2<LoadingListItem, ShimmerTextBinding> adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        // Starts the shimmer on the bound row's shimmerLayout.
        this.adapter.a.shimmerLayout.showShimmer(true);
        return kotlin.Unit.INSTANCE;
    }
}
