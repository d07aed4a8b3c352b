/*
 * Binds a loading placeholder layout made of a FrameLayout root and a SquireShimmerLayout. Of the
 * views passed to the constructor, only these two are kept as fields. Callers reach the shimmer
 * layout through shimmerLayout and the root through getRoot.
 */
package ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;

public final class LoadingFrameBinding implements ViewBinding {

    public final FrameLayout frame;

    public final SquireShimmerLayout shimmerLayout;

    public LoadingFrameBinding(
            FrameLayout frame,
            View headerCard,
            TextView titleText,
            View placeholderView,
            SquireShimmerLayout shimmerLayout,
            TextView subtitleText,
            TextView detailText) {
        this.frame = frame;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public View getRoot() {
        return frame;
    }
}
