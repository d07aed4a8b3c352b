/*
 * Binds a text-and-image loading placeholder with a FrameLayout root and one SquireShimmerLayout.
 * Those two are the only views stored; the titles, value, image and divider passed in are not kept
 * as fields.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ShimmerTextBinding implements ViewBinding {

    public final FrameLayout frame;

    public final SquireShimmerLayout shimmerLayout;

    public ShimmerTextBinding(
            FrameLayout frame,
            SquireShimmerLayout shimmerLayout,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            MaterialTextView detailText,
            MaterialTextView valueText,
            AppCompatImageView expandedImage,
            View dividerView) {
        this.frame = frame;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public View getRoot() {
        // frame is the root, while shimmerLayout is reachable only through its field.
        return frame;
    }
}
