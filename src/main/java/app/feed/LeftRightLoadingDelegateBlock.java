/*
 * Initializer for loading rows. For each holder it registers ShowShimmerAction on attach,
 * HideShimmerAction on detach and LeftRightTextsBinder on bind. The shimmer therefore runs only
 * while the row is attached to the window, and the texts follow each bound item.
 */
package app.feed;

import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeftRightLoadingDelegateBlock extends Lambda implements Function1 {
    public static final LeftRightLoadingDelegateBlock INSTANCE = new LeftRightLoadingDelegateBlock();

    @Override
    public Object invoke(Object adapterDelegateHolder) {
        AdapterDelegateViewBindingViewHolder binding = (AdapterDelegateViewBindingViewHolder) adapterDelegateHolder;
        Intrinsics.checkNotNullParameter(binding, "$this$adapterDelegateViewBinding");
        // Each action captures this holder, so the shimmer calls reach this row's own layout.
        binding.onViewAttachedToWindow(new ShowShimmerAction(binding));
        binding.onViewDetachedFromWindow(new HideShimmerAction(binding));
        // Binding the texts is separate from the shimmer, so rebinding does not restart or stop
        // the animation.
        binding.bind(new LeftRightTextsBinder(binding));
        return Unit.INSTANCE;
    }

    public LeftRightLoadingDelegateBlock() {
        super(1);
    }
}
