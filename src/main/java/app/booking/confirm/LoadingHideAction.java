/*
 * Detach callback for a loading row: it stops the shimmer held in the holder's binding and returns
 * Unit. It is registered together with LoadingShowAction, which restarts the shimmer on attach, so
 * the animation resumes each time the row comes back on screen.
 */
package app.booking.confirm;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ShimmerPairBinding;

public final class LoadingHideAction extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<DecorationItem, ShimmerPairBinding> $this_adapterDelegateViewBinding;

    public LoadingHideAction(AdapterDelegateViewBindingViewHolder<DecorationItem, ShimmerPairBinding> adapterDelegateHolder) {
        super(0);
        this.$this_adapterDelegateViewBinding = adapterDelegateHolder;
    }

    @Override
    public Object invoke() {
        hideShimmer();
        return Unit.INSTANCE;
    }

    public final void hideShimmer() {
        this.$this_adapterDelegateViewBinding.getBinding().secondShimmer.hideShimmer();
    }
}
