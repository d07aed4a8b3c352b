/*
 * Holds typed references to the fragment_booking_card_entry layout: a LinearLayout root with a
 * LabeledInputCard, a CloseButton and a PrimaryButton. Inflating goes through bind, which finds
 * the three views by id or throws a NullPointerException naming the first missing one.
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
import com.privovik.squireui.inputs.LabeledInputCard;

public final class FragmentBookingCardEntryBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final LabeledInputCard cardInput;
  public final CloseButton close;
  public final PrimaryButton confirm;

  public FragmentBookingCardEntryBinding(LinearLayout rootView, LabeledInputCard cardInput, CloseButton close, PrimaryButton confirm) {
    this.rootView = rootView;
    this.cardInput = cardInput;
    this.close = close;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingCardEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingCardEntryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, then added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_card_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCardEntryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cardInput, close, confirm in that order; the first null breaks out with id still
    // naming that view.
    missingId: {
      id = R.id.cardInput;
      LabeledInputCard cardInput = ViewBindings.findChildViewById(rootView, id);
      if (cardInput == null) {
        break missingId;
      }

      id = R.id.close;
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      PrimaryButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Reached only after all three views are found; the root must be a LinearLayout for the
      // cast.
      return new FragmentBookingCardEntryBinding((LinearLayout) rootView, cardInput, close, confirm);
    }
    // With no confirm view, for instance, id is R.id.confirm and the message ends in its resource
    // name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
