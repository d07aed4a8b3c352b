/*
 * Binds the fragment_agreement_prompts layout to FragmentDorteRaBinding. The layout is a
 * LinearLayout root with two FrameLayout holders, a LinearLayout of checkboxes, a close button and
 * a title. bind resolves these five children by id, stopping at the first absent one and throwing
 * a NullPointerException that names it. Both inflate overloads return the result of bind on the
 * inflated root.
 */
package com.privovik.squire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;

public final class FragmentDorteRaBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final FrameLayout actionButtons;
  public final FrameLayout agreements;
  public final LinearLayout checkboxes;
  public final CloseButton closeView;
  public final TextView title;

  public FragmentDorteRaBinding(LinearLayout rootView, FrameLayout actionButtons, FrameLayout agreements, LinearLayout checkboxes, CloseButton closeView, TextView title) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.agreements = agreements;
    this.checkboxes = checkboxes;
    this.closeView = closeView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDorteRaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDorteRaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is fragment_agreement_prompts. The parent only supplies layout
    // params, and attaching happens in the addView step.
    View root = inflater.inflate(R.layout.fragment_agreement_prompts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDorteRaBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup and breaks on null, so id identifies the failed
    // lookup. For instance, with actionButtons and agreements present but checkboxes absent, the
    // message names id/checkboxes, and closeView and title are never looked up.
    missingId: {
      id = R.id.actionButtons;
      FrameLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.agreements;
      FrameLayout agreements = ViewBindings.findChildViewById(rootView, id);
      if (agreements == null) {
        break missingId;
      }

      id = R.id.checkboxes;
      LinearLayout checkboxes = ViewBindings.findChildViewById(rootView, id);
      if (checkboxes == null) {
        break missingId;
      }

      id = R.id.closeView;
      CloseButton closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentDorteRaBinding((LinearLayout) rootView, actionButtons, agreements, checkboxes, closeView, title);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
