/*
 * Binds two SquireShimmerLayout views, the first of which is the root returned by getRoot.
 */
package ui.bindings2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;

public final class ShimmerPairBinding implements ViewBinding {

    public final SquireShimmerLayout root;

    public final SquireShimmerLayout shimmerLayout2;

    public final SquireShimmerLayout secondShimmer;

    public ShimmerPairBinding(SquireShimmerLayout root, SquireShimmerLayout shimmerLayout2) {
        this.root = root;
        this.shimmerLayout2 = shimmerLayout2;
        // secondShimmer is a second name for shimmerLayout2; both refer to the same view.
        this.secondShimmer = shimmerLayout2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
