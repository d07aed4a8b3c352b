/*
 * Load callback that stops the shimmer and clears the image view's background. This removes the
 * placeholder that BindInstagramCellAction set, so the loaded photo shows on its own.
 */
package booking.instagram;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import ui.bindings2.ShimmerImageBinding;

/**
 * The binding is captured when the action is created, so it acts on that binding even if its
 * holder is later bound to another item.
 */
public final class HideShimmerAction extends Lambda<Unit> implements Function0<Unit> {
    public final ShimmerImageBinding binding;

    public HideShimmerAction(ShimmerImageBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    @Nullable
    public final Unit invoke() {
        this.binding.shimmerLayout.hideShimmer();
        this.binding.iconImage.setBackground(null);
        return Unit.INSTANCE;
    }
}
