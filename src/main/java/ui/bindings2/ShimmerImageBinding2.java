/*
 * Binds a ConstraintLayout root holding an icon image and a SquireShimmerLayout. All three views
 * are kept as fields, so callers can reach the image and the shimmer layout without lookups.
 */
package ui.bindings2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;

public final class ShimmerImageBinding2 implements ViewBinding {

    public final ConstraintLayout container;

    public final ImageView iconImage;

    public final SquireShimmerLayout shimmerLayout;

    public ShimmerImageBinding2(
            ConstraintLayout container,
            ImageView iconImage,
            SquireShimmerLayout shimmerLayout) {
        this.container = container;
        this.iconImage = iconImage;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public View getRoot() {
        // getRoot returns container, the first argument.
        return container;
    }
}
