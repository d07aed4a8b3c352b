package animation;

import bv.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.CardShimmerBinding;

/**
 * Stops the loading card's shimmer; run through the holder's d callback, so it pairs with
 * ShowShimmerAction.
 */
public final class HideShimmerAction extends Lambda implements Function0<Unit> {
    public final a_2<LoadingItem, CardShimmerBinding> $this_adapterDelegateViewBinding;

    public HideShimmerAction(a_2<LoadingItem, CardShimmerBinding> $receiver) {
        super(0);
        this.$this_adapterDelegateViewBinding = $receiver;
    }

    @Override
    public Unit invoke() {
        this.$this_adapterDelegateViewBinding.a.shimmerLayout.hideShimmer();
        return Unit.INSTANCE;
    }
}
