/*
 * Binds a layout whose root is itself a SquireShimmerLayout, with a second shimmer layout inside
 * it.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;

public final class ShimmerListBinding implements ViewBinding {
    public final SquireShimmerLayout rootView;
    public final SquireShimmerLayout shimmerView;
    public final SquireShimmerLayout secondShimmer;

    /**
     * The root comes from the first argument, while shimmerView and secondShimmer both take the
     * third, so those two fields are always the same object.
     */
    public ShimmerListBinding(SquireShimmerLayout squireShimmerView, FrameLayout frameLayout, SquireShimmerLayout squireShimmerView2) {
        this.rootView = squireShimmerView;
        this.shimmerView = squireShimmerView2;
        this.secondShimmer = squireShimmerView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
