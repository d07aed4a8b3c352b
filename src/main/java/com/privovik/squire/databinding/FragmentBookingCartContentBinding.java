/*
 * Gives typed access to five child views of the fragment_booking_cart_content layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind. Code that already holds an inflated view
 * can call bind directly. bind resolves every id before it builds the object, so a binding that
 * bind returns has no null fields.
 */
package com.privovik.squire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.buttons.SecondaryButton;

public final class FragmentBookingCartContentBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final PrimaryButton buttonChooseTime;
  public final PrimaryButton buttonImDone;
  public final SecondaryButton buttonNextAvailableTime;
  public final PrimaryButton buttonToPayment;
  public final View tipSection;

  /**
   * Stores the references as given and checks none of them. Only bind ensures that each one was
   * actually found in the layout.
   */
  public FragmentBookingCartContentBinding(LinearLayout rootView, PrimaryButton buttonChooseTime, PrimaryButton buttonImDone, SecondaryButton buttonNextAvailableTime, PrimaryButton buttonToPayment, View tipSection) {
    this.rootView = rootView;
    this.buttonChooseTime = buttonChooseTime;
    this.buttonImDone = buttonImDone;
    this.buttonNextAvailableTime = buttonNextAvailableTime;
    this.buttonToPayment = buttonToPayment;
    this.tipSection = tipSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingCartContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingCartContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it, and
    // attaching is left to the next step. If attachToParent is true and parent is null, the
    // addView call throws.
    View root = inflater.inflate(R.layout.fragment_booking_cart_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCartContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches. A break out of this block therefore leaves id naming
    // the first view, in the order below, that could not be found.
    missingId: {
      id = R.id.buttonChooseTime;
      PrimaryButton buttonChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonChooseTime == null) {
        break missingId;
      }

      id = R.id.buttonImDone;
      PrimaryButton buttonImDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonImDone == null) {
        break missingId;
      }

      id = R.id.buttonNextAvailableTime;
      SecondaryButton buttonNextAvailableTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextAvailableTime == null) {
        break missingId;
      }

      id = R.id.buttonToPayment;
      PrimaryButton buttonToPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonToPayment == null) {
        break missingId;
      }

      id = R.id.tipSection;
      View tipSection = ViewBindings.findChildViewById(rootView, id);
      if (tipSection == null) {
        break missingId;
      }

      return new FragmentBookingCartContentBinding((LinearLayout) rootView, buttonChooseTime, buttonImDone, buttonNextAvailableTime, buttonToPayment, tipSection);
    }
    // For example, if buttonChooseTime is found but buttonImDone is not, id holds
    // R.id.buttonImDone here. The message then ends in the full resource name of that id.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
