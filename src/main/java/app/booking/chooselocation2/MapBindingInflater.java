/*
 * Inflates the map row layout item_booking_choose_location_map into a FragmentFrameBinding2. The
 * root must be a FrameLayout, and the FragmentContainerView rootMapFragmentView is required. If
 * that container is missing, a NullPointerException names its resource.
 */
package app.booking.chooselocation2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import app.alerts.ViewInflateUtils;
import com.privovik.SquireDapper.R;
import androidx.viewbinding.ViewBindings;
import ui.bindings2.FragmentFrameBinding2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MapBindingInflater extends Lambda implements Function2 {
    public static final MapBindingInflater INSTANCE = new MapBindingInflater();

    public MapBindingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup root = (ViewGroup) obj2;
        View root2 = ViewInflateUtils.inflateChecked(inflater, "inflater", root, "root", R.layout.item_booking_choose_location_map, root, false);
        FrameLayout frameLayout = (FrameLayout) root2;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(root2, R.id.rootMapFragmentView);
        if (fragmentContainerView != null) {
            // The root FrameLayout is passed twice, so frame is the root view itself. That is the
            // view MapAdapterDelegateBinder clips and AttachedMapFragmentDetacher checks for
            // window attachment.
            return new FragmentFrameBinding2(frameLayout, frameLayout, fragmentContainerView);
        }
        String resourceName = root2.getResources().getResourceName(R.id.rootMapFragmentView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
