/*
 * Binds the fragment_booking_promo_code layout: a LinearLayout root with an apply button, a close
 * button and a labeled code input. bind checks the three children in that order and throws a
 * NullPointerException with the resource name of the first one not found. Both inflate overloads
 * pass their result through bind.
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
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.inputs.LabeledInput;

public final class FragmentBookingPromoCodeBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final PrimaryButton apply;
  public final CloseButton close;
  public final LabeledInput codeInput;

  public FragmentBookingPromoCodeBinding(LinearLayout rootView, PrimaryButton apply, CloseButton close, LabeledInput codeInput) {
    this.rootView = rootView;
    this.apply = apply;
    this.close = close;
    this.codeInput = codeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the layout params set on the root in XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingPromoCodeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view. If attachToParent is true with a null parent,
    // the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_booking_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    // If apply is found but close is not, the break leaves id at R.id.close, and the exception
    // carries the close view's resource name.
    missingId: {
      id = R.id.apply;
      PrimaryButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.close;
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.codeInput;
      LabeledInput codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new FragmentBookingPromoCodeBinding((LinearLayout) rootView, apply, close, codeInput);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
