/*
 * Binds a constraint layout containing an image and a shimmer layout.
 */
package ui.bindings2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;

public final class ShimmerImageBinding implements ViewBinding {

    public ShimmerImageBinding(ConstraintLayout constraintLayout,
            ImageView imageView, SquireShimmerLayout shimmerView) {
        this.rootView = constraintLayout ;
        // The single image is stored in both image and iconImage, and the single shimmer in
        // shimmer, shimmerLayout and imageShimmerLayout. Every alias points at the same view, so a
        // change made through one is seen through all of them.
        this.image = imageView;
        this.iconImage = imageView;
        this.shimmer = shimmerView;
        this.shimmerLayout = shimmerView;
        this.imageShimmerLayout = shimmerView;
    }

    public final ConstraintLayout rootView;

    public final ImageView image;
    public final ImageView iconImage;
    public final SquireShimmerLayout shimmer;
    public final SquireShimmerLayout shimmerLayout;
    public final SquireShimmerLayout imageShimmerLayout;

    @Override
    public View getRoot() {
        return rootView;
    }
}
