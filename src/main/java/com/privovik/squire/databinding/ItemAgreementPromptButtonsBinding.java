/*
 * Binds the item_agreement_prompt_buttons layout: a LinearLayout root with a primary agree button
 * and a secondary skip button. bind needs both children. It returns a binding when both are found
 * and otherwise throws a NullPointerException naming the first absent id, checking agree before
 * skip.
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

public final class ItemAgreementPromptButtonsBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final PrimaryButton agree;
  public final SecondaryButton skip;

  public ItemAgreementPromptButtonsBinding(LinearLayout rootView, PrimaryButton agree, SecondaryButton skip) {
    this.rootView = rootView;
    this.agree = agree;
    this.skip = skip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreementPromptButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementPromptButtonsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent can supply layout params. addView attaches it when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_agreement_prompt_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementPromptButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and kept on break, so if agree is found but skip is not, the
    // error names id/skip.
    missingId: {
      id = R.id.agree;
      PrimaryButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.skip;
      SecondaryButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAgreementPromptButtonsBinding((LinearLayout) rootView, agree, skip);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
