/*
 * Binds the item_booking_confirm_shop_info layout to one object that holds its ConstraintLayout
 * root and four required children: three MaterialTextViews and one AppCompatImageView. Both
 * inflate overloads inflate without attaching, add the result to the parent if asked, and then
 * pass it to bind. bind checks the children in field order and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;

public final class ShopInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final MaterialTextView shopAddress;
  public final MaterialTextView shopAlias;
  public final MaterialTextView shopName;
  public final AppCompatImageView shopThumbnail;

  public ShopInfoBinding(ConstraintLayout rootView, MaterialTextView shopAddress, MaterialTextView shopAlias, MaterialTextView shopName, AppCompatImageView shopThumbnail) {
    this.rootView = rootView;
    this.shopAddress = shopAddress;
    this.shopAlias = shopAlias;
    this.shopName = shopName;
    this.shopThumbnail = shopThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false to the inflater lets the parent supply layout parameters
    // without attaching yet. An explicit addView follows only on request, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_booking_confirm_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order. If several views are missing, the message names only the
      // first: shopAddress comes before shopAlias, then shopName, then shopThumbnail.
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

      // The cast needs the layout root to be a ConstraintLayout, or it throws ClassCastException.
      return new ShopInfoBinding((ConstraintLayout) rootView, shopAddress, shopAlias, shopName, shopThumbnail);
    }
    // Reached only through a break. id holds the ID of the missing view, and getResourceName turns
    // it into its full resource name for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
