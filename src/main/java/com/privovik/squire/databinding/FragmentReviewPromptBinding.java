/*
 * Binds the fragment_review_prompt layout: a LinearLayout root with a close button, a primary
 * love-it button and a secondary needs-work button. bind resolves the three children with nested
 * null checks instead of a labeled block, but the outcome is the same. It returns a binding when
 * all three are found, and otherwise throws a NullPointerException naming the first missing id.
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
import com.privovik.squireui.buttons.SecondaryButton;

public final class FragmentReviewPromptBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final CloseButton close;
  public final PrimaryButton loveItButton;
  public final SecondaryButton needsWorkButton;

  public FragmentReviewPromptBinding(LinearLayout rootView, CloseButton close, PrimaryButton loveItButton, SecondaryButton needsWorkButton) {
    this.rootView = rootView;
    this.close = close;
    this.loveItButton = loveItButton;
    this.needsWorkButton = needsWorkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewPromptBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_review_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewPromptBinding bind(@NonNull View rootView) {
    // id is reassigned only after the previous view is found, so falling out of the nested ifs
    // leaves it at the missing view. With close present and loveItButton absent, the message names
    // id/loveItButton.
    int id = R.id.close;
    CloseButton close = ViewBindings.findChildViewById(rootView, id);
    if (close != null) {
      id = R.id.loveItButton;
      PrimaryButton loveItButton = ViewBindings.findChildViewById(rootView, id);
      if (loveItButton != null) {
        id = R.id.needsWorkButton;
        SecondaryButton needsWorkButton = ViewBindings.findChildViewById(rootView, id);
        if (needsWorkButton != null) {
          // Any root that is not a LinearLayout throws ClassCastException.
          return new FragmentReviewPromptBinding((LinearLayout) rootView, close, loveItButton, needsWorkButton);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
