/*
 * Holds typed references to a ConstraintLayout row containing an avatar view and four text views.
 * The inflate overloads load R.layout.item_booking_thank_you_barber_and_main_service and hand the
 * result to bind, which resolves the five children in a fixed order and throws for the first one
 * that is missing.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.images.SquireAvatarView;

public final class ItemPriviZaBarberAndMainServiceBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final SquireAvatarView barberAvatar;
  public final TextView barberName;
  public final TextView serviceName;
  public final TextView servicePrice;
  public final TextView totalPrice;

  /**
   * Stores the references unchecked; bind supplies only non-null ones.
   */
  public ItemPriviZaBarberAndMainServiceBinding(ConstraintLayout rootView, SquireAvatarView barberAvatar, TextView barberName, TextView serviceName, TextView servicePrice, TextView totalPrice) {
    this.rootView = rootView;
    this.barberAvatar = barberAvatar;
    this.barberName = barberName;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriviZaBarberAndMainServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriviZaBarberAndMainServiceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the row itself; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_booking_thank_you_barber_and_main_service, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriviZaBarberAndMainServiceBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so the error path can name it.
    int id;
    missingId: {
      id = R.id.barberAvatar;
      SquireAvatarView barberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (barberAvatar == null) {
        break missingId;
      }

      id = R.id.barberName;
      TextView barberName = ViewBindings.findChildViewById(rootView, id);
      if (barberName == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.servicePrice;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // All five children were found; the cast throws ClassCastException when the root is not a
      // ConstraintLayout.
      return new ItemPriviZaBarberAndMainServiceBinding((ConstraintLayout) rootView, barberAvatar, barberName, serviceName, servicePrice, totalPrice);
    }
    // Example: with servicePrice absent, the first three lookups pass, id stays R.id.servicePrice,
    // and the message ends with a name of the form package:id/servicePrice.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
