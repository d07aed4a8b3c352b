/*
 * Binds the custom tip card's five children, and its only inflate path adds the layout's content
 * straight into a caller-supplied parent and then binds that parent as the root. Because bind
 * casts the root to MaterialCardView, the parent handed to inflate must be a MaterialCardView;
 * there is no overload that inflates without a parent.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.privovik.SquireDapper.R;

public final class ItemBookingCartTipCustomBinding implements ViewBinding {
  public final MaterialCardView rootView;
  public final ImageView confirm;
  public final TextView currency;
  public final AppCompatEditText input;
  public final TextView percentage;
  public final TextView title;

  public ItemBookingCartTipCustomBinding(MaterialCardView rootView, ImageView confirm, TextView currency, AppCompatEditText input, TextView percentage, TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.currency = currency;
    this.input = input;
    this.percentage = percentage;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingCartTipCustomBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is both the inflation target and the root to bind, so a null here fails with the
    // message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent; its
    // return value is unused because parent itself becomes the bound root.
    inflater.inflate(R.layout.item_booking_cart_tip_custom, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBookingCartTipCustomBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the error path can name it.
    int id;
    missingId: {
      id = R.id.confirm;
      ImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a MaterialCardView.
      return new ItemBookingCartTipCustomBinding((MaterialCardView) rootView, confirm, currency, input, percentage, title);
    }
    // Example: with input absent, confirm and currency are found, id stays R.id.input, and the
    // message ends with a name of the form package:id/input.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
