/*
 * Binds the item_service layout, whose root is a LinearLayout, to six typed child views: a
 * SelectButton, a details button, error, name and time texts, and a details text. Both inflate
 * methods inflate the layout unattached, add it to the parent when asked, and then call bind. Bind
 * looks up each id in turn and returns the binding only if all six are found. Any absence ends in
 * an exception naming the missing id.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.SelectButton;

public final class ItemServiceBinding implements ViewBinding {
  public final LinearLayout rootView;
  /**
   * Declared as the custom SelectButton, so the generic lookup result is cast to that class on
   * assignment. A view of another type under this id would fail with ClassCastException.
   */
  public final SelectButton selectButton;
  public final TextView serviceDetailsButton;
  public final TextView serviceError;
  public final TextView serviceName;
  public final TextView serviceTime;
  public final TextView serviceDetails;

  public ItemServiceBinding(LinearLayout rootView, SelectButton selectButton, TextView serviceDetailsButton, TextView serviceError, TextView serviceName, TextView serviceTime, TextView serviceDetails) {
    this.rootView = rootView;
    this.selectButton = selectButton;
    this.serviceDetailsButton = serviceDetailsButton;
    this.serviceError = serviceError;
    this.serviceName = serviceName;
    this.serviceTime = serviceTime;
    this.serviceDetails = serviceDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service, parent, false);
    // Only attachToParent decides attachment. Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectButton;
      SelectButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.serviceDetailsButton;
      TextView serviceDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailsButton == null) {
        break missingId;
      }

      id = R.id.serviceError;
      TextView serviceError = ViewBindings.findChildViewById(rootView, id);
      if (serviceError == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.serviceTime;
      TextView serviceTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTime == null) {
        break missingId;
      }

      id = R.id.serviceDetails;
      TextView serviceDetails = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetails == null) {
        break missingId;
      }

      // All six views are found before the binding object exists, so a binding returned from bind
      // never holds a null field. The root is cast to LinearLayout, matching the type that getRoot
      // returns.
      return new ItemServiceBinding((LinearLayout) rootView, selectButton, serviceDetailsButton, serviceError, serviceName, serviceTime, serviceDetails);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
