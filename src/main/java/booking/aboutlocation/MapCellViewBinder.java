/*
 * Inflates the map cell layout without attaching it and wraps it in a FragmentFrameBinding that
 * holds the root frame and the map fragment container. It fails fast if the container is absent.
 * The object holds no state, so one INSTANCE is shared.
 */
package booking.aboutlocation;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.privovik.SquireDapper.R;

import app.alerts.ViewInflateUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.FragmentFrameBinding;

public final class MapCellViewBinder extends Lambda implements Function2 {
   public static final MapCellViewBinder INSTANCE = new MapCellViewBinder();

   public MapCellViewBinder() {
      super(2);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      LayoutInflater inflater = (LayoutInflater) o;
      ViewGroup root = (ViewGroup) o1;
      // The parent is used only for layout parameters; attach is false, so adding the view to a
      // parent is left to the caller.
      View view = ViewInflateUtils.inflateChecked(inflater, "inflater", root, "root", R.layout.item_booking_about_location_map, root, false);
      // The cast requires the layout's root view to be a FrameLayout, otherwise a
      // ClassCastException is thrown.
      FrameLayout layout = (FrameLayout) view;
      FragmentContainerView mapView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.rootMapFragmentView);
      if (mapView != null) {
         return new FragmentFrameBinding(layout, layout, mapView);
      } else {
         // A layout without the map container id fails here with a NullPointerException that names
         // the missing resource.
         String resourceName = view.getResources().getResourceName(R.id.rootMapFragmentView);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
