/*
 * Binds a shimmering loading placeholder made of a FrameLayout root and a SquireShimmerLayout.
 * Those two are the only views kept as fields; the header and text views passed in are not stored.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;

public final class ShimmerFrameBinding2 implements ViewBinding {

    public final FrameLayout frame;

    public final SquireShimmerLayout shimmerLayout;

    public ShimmerFrameBinding2(
            FrameLayout frame,
            View headerCard,
            TextView titleText,
            TextView subtitleText,
            SquireShimmerLayout shimmerLayout,
            TextView detailText,
            TextView valueText) {
        this.frame = frame;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public View getRoot() {
        // The frame, not the shimmer layout, is the root to attach.
        return frame;
    }
}
