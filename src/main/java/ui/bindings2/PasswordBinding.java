/*
 * Binds the rib_input_password layout, whose root is a LinearLayout holding a title, a
 * LabeledInput, and three requirement texts each paired with an icon. Both inflate methods inflate
 * the layout unattached, attach it on request, and delegate to bind. Bind looks up the eight child
 * ids in field order and throws with the first missing id's name. It passes the root as both
 * rootView and linearLayout, and the constructor also copies rootView into root, so three fields
 * share one view.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.inputs.LabeledInput;

public final class PasswordBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final MaterialTextView newPasswordTitle;
  public final MaterialTextView password8chars;
  public final AppCompatImageView password8charsIcon;
  public final MaterialTextView passwordDigit;
  public final AppCompatImageView passwordDigitIcon;
  public final LabeledInput passwordInput;
  public final MaterialTextView passwordLetter;
  public final AppCompatImageView passwordLetterIcon;
  /**
   * Stored exactly as passed. bind passes rootView here, so after bind it is the same LinearLayout
   * as rootView.
   */
  public final LinearLayout linearLayout;
  /**
   * Not a constructor parameter. The constructor always sets it from rootView, so it equals
   * rootView whatever a direct caller passes for linearLayout.
   */
  public final LinearLayout root;

  public PasswordBinding(LinearLayout rootView, MaterialTextView newPasswordTitle, MaterialTextView password8chars, AppCompatImageView password8charsIcon, MaterialTextView passwordDigit, AppCompatImageView passwordDigitIcon, LabeledInput passwordInput, MaterialTextView passwordLetter, AppCompatImageView passwordLetterIcon, LinearLayout linearLayout) {
    this.rootView = rootView;
    this.newPasswordTitle = newPasswordTitle;
    this.password8chars = password8chars;
    this.password8charsIcon = password8charsIcon;
    this.passwordDigit = passwordDigit;
    this.passwordDigitIcon = passwordDigitIcon;
    this.passwordInput = passwordInput;
    this.passwordLetter = passwordLetter;
    this.passwordLetterIcon = passwordLetterIcon;
    this.linearLayout = linearLayout;
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups pair each requirement text (password8chars, passwordDigit, passwordLetter)
    // with its icon. Neither root nor linearLayout is looked up, since both are the root itself.
    missingId: {
      id = R.id.newPasswordTitle;
      MaterialTextView newPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTitle == null) {
        break missingId;
      }

      id = R.id.password8chars;
      MaterialTextView password8chars = ViewBindings.findChildViewById(rootView, id);
      if (password8chars == null) {
        break missingId;
      }

      id = R.id.password8charsIcon;
      AppCompatImageView password8charsIcon = ViewBindings.findChildViewById(rootView, id);
      if (password8charsIcon == null) {
        break missingId;
      }

      id = R.id.passwordDigit;
      MaterialTextView passwordDigit = ViewBindings.findChildViewById(rootView, id);
      if (passwordDigit == null) {
        break missingId;
      }

      id = R.id.passwordDigitIcon;
      AppCompatImageView passwordDigitIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordDigitIcon == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      // Declared as the custom LabeledInput, so a different widget under passwordInput fails with
      // ClassCastException on assignment.
      LabeledInput passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordLetter;
      MaterialTextView passwordLetter = ViewBindings.findChildViewById(rootView, id);
      if (passwordLetter == null) {
        break missingId;
      }

      id = R.id.passwordLetterIcon;
      AppCompatImageView passwordLetterIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordLetterIcon == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice: once for rootView and once for the linearLayout
      // parameter. A different root type fails at the first cast.
      return new PasswordBinding((LinearLayout) rootView, newPasswordTitle, password8chars, password8charsIcon, passwordDigit, passwordDigitIcon, passwordInput, passwordLetter, passwordLetterIcon, (LinearLayout) rootView);
    }
    // For example, a layout lacking passwordLetterIcon produces a message ending in
    // id/passwordLetterIcon.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
