/*
 * Recycle callback that stops the cell's shimmer. Unlike HideShimmerAction, it leaves the image
 * view's background as it is.
 */
package booking.instagram;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import ui.bindings2.ShimmerImageBinding;

public final class StopShimmerAction extends Lambda<Unit> implements Function0<Unit> {
    public final AdapterDelegateViewBindingViewHolder<InstagramCellListItem, ShimmerImageBinding> holder;

    public StopShimmerAction(AdapterDelegateViewBindingViewHolder<InstagramCellListItem, ShimmerImageBinding> holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    @Nullable
    public final Unit invoke() {
        // The binding is read through the holder on each call, so it acts on the holder's current
        // binding.
        this.holder.getBinding().shimmerLayout.hideShimmer();
        return Unit.INSTANCE;
    }
}
