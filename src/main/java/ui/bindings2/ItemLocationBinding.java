/*
 * Holds typed references to a LinearLayout row and eight child views found by ID. Inflating
 * through either overload leads to bind, which resolves the children in declaration order and
 * throws on the first absent one, giving its resource name.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;

public final class ItemLocationBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView shopAddress;
  public final TextView shopAlias;
  /**
   * A LinearLayout looked up under the root by its own ID, so it is a separate object from
   * rootView.
   */
  public final LinearLayout shopContainer;
  public final TextView shopDirections;
  public final TextView shopDistance;
  public final TextView shopName;
  public final ImageView shopThumbnail;
  public final View smallDivider;

  /**
   * Stores the arguments as given; non-null values come from bind's checks.
   */
  public ItemLocationBinding(LinearLayout rootView, TextView shopAddress, TextView shopAlias, LinearLayout shopContainer, TextView shopDirections, TextView shopDistance, TextView shopName, ImageView shopThumbnail, View smallDivider) {
    this.rootView = rootView;
    this.shopAddress = shopAddress;
    this.shopAlias = shopAlias;
    this.shopContainer = shopContainer;
    this.shopDirections = shopDirections;
    this.shopDistance = shopDistance;
    this.shopName = shopName;
    this.shopThumbnail = shopThumbnail;
    this.smallDivider = smallDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that root is the row itself rather than the parent, which
    // only shapes layout params.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Records the ID being resolved; after a failed check it names the missing view.
    int id;
    missingId: {
      id = R.id.shopAddress;
      TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shopAlias;
      TextView shopAlias = ViewBindings.findChildViewById(rootView, id);
      if (shopAlias == null) {
        break missingId;
      }

      id = R.id.shopContainer;
      LinearLayout shopContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopContainer == null) {
        break missingId;
      }

      id = R.id.shopDirections;
      TextView shopDirections = ViewBindings.findChildViewById(rootView, id);
      if (shopDirections == null) {
        break missingId;
      }

      id = R.id.shopDistance;
      TextView shopDistance = ViewBindings.findChildViewById(rootView, id);
      if (shopDistance == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shopThumbnail;
      ImageView shopThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (shopThumbnail == null) {
        break missingId;
      }

      id = R.id.smallDivider;
      View smallDivider = ViewBindings.findChildViewById(rootView, id);
      if (smallDivider == null) {
        break missingId;
      }

      // Constructed only when all eight lookups succeed; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new ItemLocationBinding((LinearLayout) rootView, shopAddress, shopAlias, shopContainer, shopDirections, shopDistance, shopName, shopThumbnail, smallDivider);
    }
    // Example: with shopDistance absent, the four earlier checks pass, id remains
    // R.id.shopDistance, and the message ends with a name of the form package:id/shopDistance.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
