/*
 * Binds the fragment_booking_edit_your_info layout, a LinearLayout, to a close button, four
 * labeled inputs for email, first name, last name and phone, a save button and a title. Both
 * inflate overloads lead to bind. bind resolves the seven ids in field order and builds the
 * binding only if every one is found. Otherwise it throws, naming the first missing id.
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

public final class FragmentBookingEditYourInfoBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final CloseButton close;
  public final LabeledInput emailInput;
  public final LabeledInput firstNameInput;
  public final LabeledInput lastNameInput;
  public final LabeledInput phoneInput;
  public final PrimaryButton save;
  public final MaterialTextView title;

  /**
   * The four LabeledInput parameters share one type. Reordering them here or in bind's call would
   * compile yet wire, for example, the email field to the phone input.
   */
  public FragmentBookingEditYourInfoBinding(LinearLayout rootView, CloseButton close, LabeledInput emailInput, LabeledInput firstNameInput, LabeledInput lastNameInput, LabeledInput phoneInput, PrimaryButton save, MaterialTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.phoneInput = phoneInput;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingEditYourInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingEditYourInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The root is added to parent below only when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_booking_edit_your_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingEditYourInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close, emailInput, firstNameInput, lastNameInput, phoneInput, save, title. id
    // always holds the one being searched when a break happens.
    missingId: {
      id = R.id.close;
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.emailInput;
      LabeledInput emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      LabeledInput firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      LabeledInput lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      // Like the other inputs, phoneInput is required. If the layout lacks it, bind throws before
      // save and title are searched.
      LabeledInput phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.save;
      PrimaryButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last and throws a ClassCastException if the layout root has
      // another type.
      return new FragmentBookingEditYourInfoBinding((LinearLayout) rootView, close, emailInput, firstNameInput, lastNameInput, phoneInput, save, title);
    }
    // For example, with close, emailInput and firstNameInput found but lastNameInput missing, id
    // is R.id.lastNameInput. The message ends in that id's resource name.
    String missingIdName = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException is unchecked. Callers that want to survive a layout and
    // binding mismatch must catch it themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
