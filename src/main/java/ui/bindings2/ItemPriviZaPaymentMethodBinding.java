/*
 * Binds the views of the item_booking_thank_you_payment_method layout. Both inflate methods create
 * the layout and pass its root to bind, which looks up the icon, status and title views by id and
 * wraps them together with the ConstraintLayout root. The lookups happen once, so callers read the
 * returned fields instead of calling findViewById again. If any of the three views is absent, bind
 * throws an exception that names its id.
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

public final class ItemPriviZaPaymentMethodBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView icon;
  public final TextView status;
  public final TextView title;

  public ItemPriviZaPaymentMethodBinding(ConstraintLayout rootView, ImageView icon, TextView status, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriviZaPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriviZaPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout params, and the call returns the layout's own root, which bind casts. Attaching
    // through the inflater would return the parent instead. With attachToParent true, parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_booking_thank_you_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriviZaPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPriviZaPaymentMethodBinding((ConstraintLayout) rootView, icon, status, title);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
