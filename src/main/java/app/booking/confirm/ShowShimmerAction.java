/*
 * Callback that starts the shimmer animation on a loading row's shimmer layout.
 * ShimmerDelegateInitializer registers it to run when the row's view is attached to the window,
 * and HideShimmerAction undoes it on detach.
 */
package app.booking.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerPairTextBinding;

public final class ShowShimmerAction extends Lambda implements Function0 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ShopInfoLoadingListItem, ShimmerPairTextBinding> holder;

    public ShowShimmerAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ShopInfoLoadingListItem, ShimmerPairTextBinding> adapterDelegateHolder) {
        super(0);
        this.holder = adapterDelegateHolder;
    }

    @Override
    public Object invoke() {
        this.holder.getBinding().shimmerLayout.showShimmer(true);
        return Unit.INSTANCE;
    }
}
