/*
 * Inflates item_booking_choose_location_nearby_search into a NearbySearchItemBinding holding the
 * nearby and search OutlineButtons and the SquireShimmerLayout around each. The four child views
 * are looked up one after another, and the binding is built only if all four are present.
 * Otherwise the id tracked in i names the missing view in a NullPointerException.
 */
package app.booking.chooselocation2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.indicators.SquireShimmerLayout;

import app.alerts.ViewInflateUtils;
import com.privovik.SquireDapper.R;
import androidx.viewbinding.ViewBindings;
import ui.bindings2.NearbySearchItemBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NearbySearchInflater extends Lambda implements Function2 {
    public static final NearbySearchInflater INSTANCE = new NearbySearchInflater();

    public NearbySearchInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup root = (ViewGroup) obj2;
        View root2 = ViewInflateUtils.inflateChecked(inflater, "inflater", root, "root", R.layout.item_booking_choose_location_nearby_search, root, false);
        // i moves forward before each lookup. For example, if search is missing, nearby and
        // nearbyButtonLayout are found, i is set to search, and the error names search.
        int i = R.id.nearby;
        OutlineButton outlineButton = (OutlineButton) ViewBindings.findChildViewById(root2, R.id.nearby);
        if (outlineButton != null) {
            i = R.id.nearbyButtonLayout;
            SquireShimmerLayout squireShimmerLayout = (SquireShimmerLayout) ViewBindings.findChildViewById(root2, R.id.nearbyButtonLayout);
            if (squireShimmerLayout != null) {
                i = R.id.search;
                OutlineButton outlineButton2 = (OutlineButton) ViewBindings.findChildViewById(root2, R.id.search);
                if (outlineButton2 != null) {
                    i = R.id.searchButtonLayout;
                    SquireShimmerLayout squireShimmerLayout2 = (SquireShimmerLayout) ViewBindings.findChildViewById(root2, R.id.searchButtonLayout);
                    if (squireShimmerLayout2 != null) {
                        // The root is cast to LinearLayout, so the layout's top-level element must
                        // be a LinearLayout; any other type throws a ClassCastException.
                        return new NearbySearchItemBinding((LinearLayout) root2, outlineButton, squireShimmerLayout, outlineButton2, squireShimmerLayout2);
                    }
                }
            }
        }
        String resourceName = root2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
