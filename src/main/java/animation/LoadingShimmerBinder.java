/*
 * Sets up loading placeholder holders by tying the shimmer animation to window attachment rather
 * than to binding. ShowShimmerAction starts the shimmer when the row is attached, and
 * HideShimmerAction stops it on detach; each captures this holder. No bind block is registered, so
 * binds change nothing in these rows, and the shared INSTANCE keeps no state.
 */
package animation;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.CardShimmerBinding;

public final class LoadingShimmerBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<BookingChooseServiceLoadingItem, CardShimmerBinding>, Unit> {
    public static final LoadingShimmerBinder INSTANCE = new LoadingShimmerBinder();

    public LoadingShimmerBinder() {
        super(1);
    }

    @Override
    public Unit invoke(AdapterDelegateViewBindingViewHolder<BookingChooseServiceLoadingItem, CardShimmerBinding> $this$adapterDelegateViewBinding) {
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        $this$adapterDelegateViewBinding.onViewAttachedToWindow(new ShowShimmerAction($this$adapterDelegateViewBinding));
        $this$adapterDelegateViewBinding.onViewDetachedFromWindow(new HideShimmerAction($this$adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
