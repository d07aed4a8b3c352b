/*
 * Inflates item_booking_choose_location_map_loading into a ShimmerListBinding. The child
 * rootFrameLayout is required: if it is missing, a NullPointerException carries its resource name.
 * The root must be a SquireShimmerLayout.
 */
package app.booking.chooselocation2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.privovik.squireui.indicators.SquireShimmerLayout;

import app.alerts.ViewInflateUtils;
import com.privovik.SquireDapper.R;
import androidx.viewbinding.ViewBindings;
import ui.bindings2.ShimmerListBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShimmerMapLoadingInflater extends Lambda implements Function2 {
    public static final ShimmerMapLoadingInflater INSTANCE = new ShimmerMapLoadingInflater();

    public ShimmerMapLoadingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup root = (ViewGroup) obj2;
        View root2 = ViewInflateUtils.inflateChecked(inflater, "inflater", root, "root", R.layout.item_booking_choose_location_map_loading, root, false);
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root2, R.id.rootFrameLayout);
        if (frameLayout != null) {
            // This cast happens only after the child check passes, so a root of the wrong type
            // fails here with a ClassCastException.
            SquireShimmerLayout shimmerLayout = (SquireShimmerLayout) root2;
            // The same shimmer root object fills both the first and the last binding argument.
            return new ShimmerListBinding(shimmerLayout, frameLayout, shimmerLayout);
        }
        String resourceName = root2.getResources().getResourceName(R.id.rootFrameLayout);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
