/*
 * Binds a loading placeholder rooted at one SquireShimmerLayout, with a second shimmer layout
 * exposed as a field. The text and image views passed to the constructor are not kept.
 */
package ui.bindings2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ShimmerPairTextBinding implements ViewBinding {

    public final SquireShimmerLayout firstShimmer;

    public final SquireShimmerLayout secondShimmer;

    public final SquireShimmerLayout shimmerLayout;

    public ShimmerPairTextBinding(
            SquireShimmerLayout firstShimmer,
            SquireShimmerLayout secondShimmer,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            MaterialTextView detailText,
            AppCompatImageView expandedImage) {
        this.firstShimmer = firstShimmer;
        this.secondShimmer = secondShimmer;
        // shimmerLayout aliases secondShimmer, not the root firstShimmer. Code that needs the root
        // must use firstShimmer or getRoot.
        this.shimmerLayout = secondShimmer;
    }

    @Override
    public View getRoot() {
        return firstShimmer;
    }
}
