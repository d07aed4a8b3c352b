/*
 * Binds the item_booking_choose_location_nearby_search layout: a LinearLayout root holding two
 * OutlineButtons, nearby and search, each with its own SquireShimmerLayout. Both inflate methods
 * inflate it unattached, attach it when requested, and hand the root to bind. Bind looks up the
 * four ids in order and returns the binding only if all are present. Otherwise it throws with the
 * first missing id's name.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.indicators.SquireShimmerLayout;

public final class NearbySearchItemBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final OutlineButton nearby;
  /**
   * Each button has a matching SquireShimmerLayout field. Each view is looked up independently by
   * its own id, so the binding does not depend on which view contains which.
   */
  public final SquireShimmerLayout nearbyButtonLayout;
  public final OutlineButton search;
  public final SquireShimmerLayout searchButtonLayout;

  public NearbySearchItemBinding(LinearLayout rootView, OutlineButton nearby, SquireShimmerLayout nearbyButtonLayout, OutlineButton search, SquireShimmerLayout searchButtonLayout) {
    this.rootView = rootView;
    this.nearby = nearby;
    this.nearbyButtonLayout = nearbyButtonLayout;
    this.search = search;
    this.searchButtonLayout = searchButtonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbySearchItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_choose_location_nearby_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbySearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nearby;
      OutlineButton nearby = ViewBindings.findChildViewById(rootView, id);
      if (nearby == null) {
        break missingId;
      }

      id = R.id.nearbyButtonLayout;
      SquireShimmerLayout nearbyButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearbyButtonLayout == null) {
        break missingId;
      }

      id = R.id.search;
      OutlineButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchButtonLayout;
      SquireShimmerLayout searchButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonLayout == null) {
        break missingId;
      }

      // Only four ids are checked. The root is cast to LinearLayout, matching getRoot's declared
      // type.
      return new NearbySearchItemBinding((LinearLayout) rootView, nearby, nearbyButtonLayout, search, searchButtonLayout);
    }
    // For example, if searchButtonLayout is missing, the exception message ends in
    // id/searchButtonLayout.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
