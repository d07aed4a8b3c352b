/*
 * Binds the rib_locations layout, whose root is a HorizontalFavoringNestedScrollView, to its
 * lookup button, filter row, label, RecyclerView, two OutlineButtons and state message. Both
 * inflate methods inflate the layout unattached, attach it if asked, and delegate to bind. Bind
 * looks up the seven child ids in order and throws with the first missing id's name. Otherwise it
 * builds the binding, passing the root view both as rootView and as root.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;
import com.privovik.squire.ribs.home_screen.main.locations.HorizontalFavoringNestedScrollView;
import com.privovik.squireui.buttons.OutlineButton;

public final class LocationsBinding implements ViewBinding {
  /**
   * When built by bind, this field holds the same scroll view instance as the root field.
   */
  public final HorizontalFavoringNestedScrollView rootView;
  public final TextView buttonLookup;
  public final LinearLayout filtersLayout;
  public final MaterialTextView locationsLabel;
  public final RecyclerView locationsList;
  public final OutlineButton locationsNearby;
  public final OutlineButton locationsSearch;
  public final TextView locationsStateMessage;
  /**
   * bind fills this with the root view itself rather than by an id lookup, because the lookup
   * searches only among the root's children and would never match the root.
   */
  public final HorizontalFavoringNestedScrollView root;

  public LocationsBinding(HorizontalFavoringNestedScrollView rootView, TextView buttonLookup, LinearLayout filtersLayout, MaterialTextView locationsLabel, RecyclerView locationsList, OutlineButton locationsNearby, OutlineButton locationsSearch, TextView locationsStateMessage, HorizontalFavoringNestedScrollView root) {
    this.rootView = rootView;
    this.buttonLookup = buttonLookup;
    this.filtersLayout = filtersLayout;
    this.locationsLabel = locationsLabel;
    this.locationsList = locationsList;
    this.locationsNearby = locationsNearby;
    this.locationsSearch = locationsSearch;
    this.locationsStateMessage = locationsStateMessage;
    this.root = root;
  }

  @Override
  @NonNull
  public HorizontalFavoringNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationsBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups follow in field order. The root field is not among them, since it needs no
    // search.
    missingId: {
      id = R.id.buttonLookup;
      TextView buttonLookup = ViewBindings.findChildViewById(rootView, id);
      if (buttonLookup == null) {
        break missingId;
      }

      id = R.id.filtersLayout;
      LinearLayout filtersLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
        break missingId;
      }

      id = R.id.locationsLabel;
      MaterialTextView locationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationsLabel == null) {
        break missingId;
      }

      id = R.id.locationsList;
      RecyclerView locationsList = ViewBindings.findChildViewById(rootView, id);
      if (locationsList == null) {
        break missingId;
      }

      id = R.id.locationsNearby;
      OutlineButton locationsNearby = ViewBindings.findChildViewById(rootView, id);
      if (locationsNearby == null) {
        break missingId;
      }

      id = R.id.locationsSearch;
      OutlineButton locationsSearch = ViewBindings.findChildViewById(rootView, id);
      if (locationsSearch == null) {
        break missingId;
      }

      id = R.id.locationsStateMessage;
      TextView locationsStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (locationsStateMessage == null) {
        break missingId;
      }

      // The same rootView is cast twice, once for each root-typed parameter. If the layout's root
      // is not a HorizontalFavoringNestedScrollView, the first cast throws ClassCastException and
      // no binding is made.
      return new LocationsBinding((HorizontalFavoringNestedScrollView) rootView, buttonLookup, filtersLayout, locationsLabel, locationsList, locationsNearby, locationsSearch, locationsStateMessage, (HorizontalFavoringNestedScrollView) rootView);
    }
    // Reached only through a break, with id set to the lookup that failed. For example, a layout
    // lacking locationsSearch produces a message naming id/locationsSearch.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
