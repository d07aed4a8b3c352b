/*
 * A no-argument function that calls showShimmer with true on the shimmer layout of the captured
 * holder's ShimmerFrameBinding. The binding is fetched from the holder when the function is
 * called, not when the object is built.
 */
package app.booking.choosetime2;

import ui.bindings2.ShimmerFrameBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShimmerStarter extends Lambda implements Function0 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LoadingPlaceholderItem, ShimmerFrameBinding> $binding;

    public ShimmerStarter(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<LoadingPlaceholderItem, ShimmerFrameBinding> $binding) {
        super(0);
        this.$binding = $binding;
    }

    @Override
    public Object invoke() {
        this.$binding.getBinding().shimmer.showShimmer(true);
        return Unit.INSTANCE;
    }
}
