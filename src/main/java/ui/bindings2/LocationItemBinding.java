/*
 * Binds one row of the item_booking_choose_location layout: a ConstraintLayout root with an info
 * button, several shop text fields, an info container, a thumbnail and a divider. Both inflate
 * methods inflate the row unattached, attach it only on request, and pass it to bind. Bind
 * resolves the nine ids in field order and constructs the binding only when every one is found.
 * Each field's declared type has to match the widget in the layout, because the lookup result is
 * cast to it.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;

public final class LocationItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageButton locationInfo;
  public final MaterialTextView shopAddress;
  public final MaterialTextView shopAlias;
  public final MaterialTextView shopDirections;
  /**
   * shopDistance is a plain TextView, while the other shop texts are MaterialTextView. The
   * declared types must follow the layout, because the generic lookup casts to them.
   */
  public final TextView shopDistance;
  /**
   * findChildViewById calls findViewById on each child of the root. Views nested inside groups
   * such as this LinearLayout are therefore still found by their own ids.
   */
  public final LinearLayout shopInfo;
  public final MaterialTextView shopName;
  public final AppCompatImageView shopThumbnail;
  public final View smallDivider;

  public LocationItemBinding(ConstraintLayout rootView, ImageButton locationInfo, MaterialTextView shopAddress, MaterialTextView shopAlias, MaterialTextView shopDirections, TextView shopDistance, LinearLayout shopInfo, MaterialTextView shopName, AppCompatImageView shopThumbnail, View smallDivider) {
    this.rootView = rootView;
    this.locationInfo = locationInfo;
    this.shopAddress = shopAddress;
    this.shopAlias = shopAlias;
    this.shopDirections = shopDirections;
    this.shopDistance = shopDistance;
    this.shopInfo = shopInfo;
    this.shopName = shopName;
    this.shopThumbnail = shopThumbnail;
    this.smallDivider = smallDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Layout ids or widget types changed in item_booking_choose_location must be mirrored in the
    // field list and in bind.
    View root = inflater.inflate(R.layout.item_booking_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing one stops the walk. If both shopAlias and
    // shopName were absent, the error would name only shopAlias.
    missingId: {
      id = R.id.locationInfo;
      ImageButton locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.shopAddress;
      MaterialTextView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shopAlias;
      MaterialTextView shopAlias = ViewBindings.findChildViewById(rootView, id);
      if (shopAlias == null) {
        break missingId;
      }

      id = R.id.shopDirections;
      MaterialTextView shopDirections = ViewBindings.findChildViewById(rootView, id);
      if (shopDirections == null) {
        break missingId;
      }

      id = R.id.shopDistance;
      TextView shopDistance = ViewBindings.findChildViewById(rootView, id);
      if (shopDistance == null) {
        break missingId;
      }

      id = R.id.shopInfo;
      LinearLayout shopInfo = ViewBindings.findChildViewById(rootView, id);
      if (shopInfo == null) {
        break missingId;
      }

      id = R.id.shopName;
      MaterialTextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shopThumbnail;
      AppCompatImageView shopThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (shopThumbnail == null) {
        break missingId;
      }

      id = R.id.smallDivider;
      View smallDivider = ViewBindings.findChildViewById(rootView, id);
      if (smallDivider == null) {
        break missingId;
      }

      // The constructor copies the references without checks, so the non-null guarantee comes only
      // from going through bind.
      return new LocationItemBinding((ConstraintLayout) rootView, locationInfo, shopAddress, shopAlias, shopDirections, shopDistance, shopInfo, shopName, shopThumbnail, smallDivider);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
