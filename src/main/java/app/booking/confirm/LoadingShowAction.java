/*
 * Attach callback for a loading row: it starts the holder's shimmer each time the view is attached
 * to the window. A row can be attached many times as the list scrolls, so the shimmer restarts
 * after every detach in which LoadingHideAction stopped it.
 */
package app.booking.confirm;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerPairBinding;

public final class LoadingShowAction extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<DecorationItem, ShimmerPairBinding> $this_adapterDelegateViewBinding;

    public LoadingShowAction(AdapterDelegateViewBindingViewHolder<DecorationItem, ShimmerPairBinding> adapterDelegateHolder) {
        super(0);
        this.$this_adapterDelegateViewBinding = adapterDelegateHolder;
    }

    @Override
    public Object invoke() {
        showShimmer();
        return Unit.INSTANCE;
    }

    public final void showShimmer() {
        this.$this_adapterDelegateViewBinding.getBinding().secondShimmer.showShimmer(true);
    }
}
