/*
 * Wraps the item_shop_location layout in an object with one field for its ConstraintLayout root
 * and one for each of five required children: three TextViews and two ImageViews. Callers get a
 * binding either from inflate, which inflates and may attach before delegating, or from bind on a
 * view they already have. bind searches the children in a fixed order. It returns a full binding
 * or throws a NullPointerException naming the first ID it cannot find, so no field is ever null.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;

public final class ShopLocationItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final TextView shopAddress;
  public final TextView shopDirections;
  public final ImageView shopLocationImage;
  public final ImageView shopLocationPin;
  public final TextView shopName;

  public ShopLocationItemBinding(ConstraintLayout rootView, TextView shopAddress, TextView shopDirections, ImageView shopLocationImage, ImageView shopLocationPin, TextView shopName) {
    this.rootView = rootView;
    this.shopAddress = shopAddress;
    this.shopDirections = shopDirections;
    this.shopLocationImage = shopLocationImage;
    this.shopLocationPin = shopLocationPin;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is left without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopLocationItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Adding to the parent happens below, so an attachToParent
    // of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_shop_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopLocationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when a break leaves this block it holds exactly the ID
    // that failed.
    missingId: {
      id = R.id.shopAddress;
      TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shopDirections;
      TextView shopDirections = ViewBindings.findChildViewById(rootView, id);
      if (shopDirections == null) {
        break missingId;
      }

      id = R.id.shopLocationImage;
      ImageView shopLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (shopLocationImage == null) {
        break missingId;
      }

      id = R.id.shopLocationPin;
      ImageView shopLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (shopLocationPin == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Views of any other type fail
      // here with ClassCastException, not with the missing-view error.
      return new ShopLocationItemBinding((ConstraintLayout) rootView, shopAddress, shopDirections, shopLocationImage, shopLocationPin, shopName);
    }
    // Converts the failing ID into its resource name so the exception message identifies the view.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
