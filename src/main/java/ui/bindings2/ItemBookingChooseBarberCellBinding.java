/*
 * Gives typed access to a MaterialCardView cell and six children found by ID, with the root
 * exposed under two fields. Both inflate overloads finish in bind, which looks the children up in
 * a fixed order and throws naming the first one missing.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.images.SquireAvatarView;

public final class ItemBookingChooseBarberCellBinding implements ViewBinding {
  public final MaterialCardView rootView;
  public final SquireAvatarView barberAvatar;
  public final ImageButton barberInfo;
  public final TextView barberName;
  public final View divider;
  public final ImageView lockState;
  /**
   * Not looked up by ID: bind passes the root here, so it is the same object as rootView.
   */
  public final MaterialCardView materialCardView;
  public final TextView textAvailability;

  /**
   * No null checks; bind supplies the root twice, as rootView and as materialCardView.
   */
  public ItemBookingChooseBarberCellBinding(MaterialCardView rootView, SquireAvatarView barberAvatar, ImageButton barberInfo, TextView barberName, View divider, ImageView lockState, MaterialCardView materialCardView, TextView textAvailability) {
    this.rootView = rootView;
    this.barberAvatar = barberAvatar;
    this.barberInfo = barberInfo;
    this.barberName = barberName;
    this.divider = divider;
    this.lockState = lockState;
    this.materialCardView = materialCardView;
    this.textAvailability = textAvailability;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingChooseBarberCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the cell is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingChooseBarberCellBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the cell's own view; a given parent only shapes its layout
    // params, and attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.item_booking_choose_barber_cell, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingChooseBarberCellBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path reports the ID that was not found.
    int id;
    missingId: {
      id = R.id.barberAvatar;
      SquireAvatarView barberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (barberAvatar == null) {
        break missingId;
      }

      id = R.id.barberInfo;
      ImageButton barberInfo = ViewBindings.findChildViewById(rootView, id);
      if (barberInfo == null) {
        break missingId;
      }

      id = R.id.barberName;
      TextView barberName = ViewBindings.findChildViewById(rootView, id);
      if (barberName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lockState;
      ImageView lockState = ViewBindings.findChildViewById(rootView, id);
      if (lockState == null) {
        break missingId;
      }

      id = R.id.textAvailability;
      TextView textAvailability = ViewBindings.findChildViewById(rootView, id);
      if (textAvailability == null) {
        break missingId;
      }

      // The same cast root fills both rootView and materialCardView; a root that is not a
      // MaterialCardView throws ClassCastException.
      return new ItemBookingChooseBarberCellBinding((MaterialCardView) rootView, barberAvatar, barberInfo, barberName, divider, lockState, (MaterialCardView) rootView, textAvailability);
    }
    // Example: if lockState is absent, the four earlier lookups pass, id is R.id.lockState, and
    // the message ends with a name of the form package:id/lockState.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
