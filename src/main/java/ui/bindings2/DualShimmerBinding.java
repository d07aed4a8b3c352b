/*
 * Holds two shimmer layouts. The first serves as the root returned by getRoot, and the second is
 * kept in secondShimmer so a caller can reach it separately.
 */
package ui.bindings2;

import android.view.View;

import com.privovik.squireui.indicators.SquireShimmerLayout;
import androidx.viewbinding.ViewBinding;

public final class DualShimmerBinding implements ViewBinding {

    public DualShimmerBinding(SquireShimmerLayout shimmerLayout,
            SquireShimmerLayout shimmerLayout2) {
        this.rootView = shimmerLayout;
        this.secondShimmer = shimmerLayout2;
    }

    public final SquireShimmerLayout rootView;
    public final SquireShimmerLayout secondShimmer;

    @Override
    public View getRoot() {
        return rootView;
    }
}
