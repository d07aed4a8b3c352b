/*
 * Binds the fragment_booking_choose_barber_unlock layout, a LinearLayout, to five views: a close
 * button, a labeled code input, two MaterialTextViews for status and title, and an unlock button.
 * Both inflate overloads lead to bind. bind resolves the ids in field order and throws on the
 * first one that is missing, so a returned binding holds non-null references only.
 */
package com.privovik.squire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.inputs.LabeledInput;

public final class FragmentBookingChooseBarberUnlockBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final CloseButton close;
  public final LabeledInput codeInput;
  public final MaterialTextView status;
  public final MaterialTextView title;
  public final PrimaryButton unlock;

  /**
   * status and title share the MaterialTextView type, so swapping them here or in bind's call
   * would still compile but would cross the two views.
   */
  public FragmentBookingChooseBarberUnlockBinding(LinearLayout rootView, CloseButton close, LabeledInput codeInput, MaterialTextView status, MaterialTextView title, PrimaryButton unlock) {
    this.rootView = rootView;
    this.close = close;
    this.codeInput = codeInput;
    this.status = status;
    this.title = title;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingChooseBarberUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingChooseBarberUnlockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than by the inflater. With true and a null parent,
    // the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_booking_choose_barber_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingChooseBarberUnlockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close, codeInput, status, title, unlock. The id assigned last before a break is
    // the one reported.
    missingId: {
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

      id = R.id.status;
      MaterialTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unlock;
      PrimaryButton unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with a ClassCastException if the layout root is some other
      // type.
      return new FragmentBookingChooseBarberUnlockBinding((LinearLayout) rootView, close, codeInput, status, title, unlock);
    }
    // For example, if close and codeInput are found but status is missing, id is R.id.status. The
    // message ends in that id's resource name, and title and unlock are never searched.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
