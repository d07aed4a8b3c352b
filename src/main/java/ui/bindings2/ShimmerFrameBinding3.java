/*
 * Binds a FrameLayout root that holds a SquireShimmerLayout, keeping those two views as fields.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.privovik.squireui.indicators.SquireShimmerLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerFrameBinding3 implements ViewBinding {
    public final FrameLayout root;
    public final SquireShimmerLayout shimmerView;

    /**
     * The shimmer layout is the fifth argument, while getRoot returns the first.
     */
    public ShimmerFrameBinding3(FrameLayout frameLayout, View view, TextView textView, View view2, SquireShimmerLayout squireShimmerView, TextView textView2, TextView textView3) {
        this.root = frameLayout;
        this.shimmerView = squireShimmerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
