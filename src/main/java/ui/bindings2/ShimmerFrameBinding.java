/*
 * Binds a frame layout containing a guideline, two texts, a shimmer layout and a spacer view. The
 * constructor stores the frame as root and the shimmer layout in shimmer, and getRoot returns the
 * frame.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;

public final class ShimmerFrameBinding implements ViewBinding {

    public ShimmerFrameBinding(FrameLayout rootView,
                                 Guideline guideline,
                                 TextView firstText,
                                 SquireShimmerLayout shimmerLayout,
                                 TextView scondText,
                                 View viewSpace) {
        this.root = rootView;
        this.shimmer = shimmerLayout;
    }

    public final FrameLayout root;

    public final SquireShimmerLayout shimmer;

    @Override
    public View getRoot() {
        return root;
    }
}
