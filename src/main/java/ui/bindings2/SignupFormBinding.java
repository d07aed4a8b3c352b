/*
 * Wraps the rib_sign_in_phone layout, whose root is a FrameLayout, with a field for each required
 * child view. A second set of fields points at some of the same views under other names. bind
 * finds twelve children by ID in a fixed order and stops with a NullPointerException naming the
 * first one missing. Otherwise it passes the twelve to the constructor. The constructor fills the
 * primary fields from its arguments and copies seven of them into the alias fields, so either name
 * reaches the same object without another lookup.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.inputs.VerificationCodeTextfield;

public final class SignupFormBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final CloseButton buttonClose;
  public final OutlineButton buttonContinue;
  public final LinearLayout containerCode;
  public final LinearLayout containerInitial;
  public final VerificationCodeTextfield fieldVerificationCode;
  public final TextView hintVerification;
  public final AppCompatImageView iconSignIn;
  public final MaterialTextView labelSignIn;
  public final OutlineButton resendCode;
  /**
   * Not found by ID: bind passes the root view here, so this is the same object as rootView.
   */
  public final FrameLayout frameLayout;
  public final MaterialTextView textSignIn;
  public final MaterialTextView textVerificationConfirm;
  public final Guideline topGuideline;
  /**
   * The fields from here down are aliases, each set in the constructor from one field above.
   * formView refers to the containerCode view, not to containerInitial.
   */
  public final LinearLayout formView;
  public final CloseButton backButton;
  public final VerificationCodeTextfield codeInput;
  public final OutlineButton submitButton;
  public final OutlineButton resendButton;
  public final MaterialTextView messageText;
  public final MaterialTextView confirmText;

  /**
   * The constructor takes only the primary views; the alias fields are derived from them and
   * cannot be passed separately.
   */
  public SignupFormBinding(FrameLayout rootView, CloseButton buttonClose, OutlineButton buttonContinue, LinearLayout containerCode, LinearLayout containerInitial, VerificationCodeTextfield fieldVerificationCode, TextView hintVerification, AppCompatImageView iconSignIn, MaterialTextView labelSignIn, OutlineButton resendCode, FrameLayout frameLayout, MaterialTextView textSignIn, MaterialTextView textVerificationConfirm, Guideline topGuideline) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonContinue = buttonContinue;
    this.containerCode = containerCode;
    this.containerInitial = containerInitial;
    this.fieldVerificationCode = fieldVerificationCode;
    this.hintVerification = hintVerification;
    this.iconSignIn = iconSignIn;
    this.labelSignIn = labelSignIn;
    this.resendCode = resendCode;
    this.frameLayout = frameLayout;
    this.textSignIn = textSignIn;
    this.textVerificationConfirm = textVerificationConfirm;
    this.topGuideline = topGuideline;
    // Each alias copies a reference, so any change made through submitButton is seen through
    // buttonContinue, and likewise for every other pair.
    this.formView = containerCode;
    this.backButton = buttonClose;
    this.codeInput = fieldVerificationCode;
    this.submitButton = buttonContinue;
    this.resendButton = resendCode;
    this.messageText = textSignIn;
    this.confirmText = textVerificationConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout parameters. The explicit addView
    // below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.rib_sign_in_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupFormBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being looked for. A break therefore leaves id naming
    // the first missing view, which is used to build the message after the block.
    missingId: {
      id = R.id.buttonClose;
      CloseButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      OutlineButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.containerCode;
      LinearLayout containerCode = ViewBindings.findChildViewById(rootView, id);
      if (containerCode == null) {
        break missingId;
      }

      id = R.id.containerInitial;
      LinearLayout containerInitial = ViewBindings.findChildViewById(rootView, id);
      if (containerInitial == null) {
        break missingId;
      }

      id = R.id.fieldVerificationCode;
      VerificationCodeTextfield fieldVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (fieldVerificationCode == null) {
        break missingId;
      }

      // The layout IDs hint_verification and resend_code use underscores while their fields are
      // camel case. Renaming either ID in the layout means changing the matching constant here.
      id = R.id.hint_verification;
      TextView hintVerification = ViewBindings.findChildViewById(rootView, id);
      if (hintVerification == null) {
        break missingId;
      }

      id = R.id.iconSignIn;
      AppCompatImageView iconSignIn = ViewBindings.findChildViewById(rootView, id);
      if (iconSignIn == null) {
        break missingId;
      }

      id = R.id.labelSignIn;
      MaterialTextView labelSignIn = ViewBindings.findChildViewById(rootView, id);
      if (labelSignIn == null) {
        break missingId;
      }

      id = R.id.resend_code;
      OutlineButton resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.textSignIn;
      MaterialTextView textSignIn = ViewBindings.findChildViewById(rootView, id);
      if (textSignIn == null) {
        break missingId;
      }

      id = R.id.textVerificationConfirm;
      MaterialTextView textVerificationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textVerificationConfirm == null) {
        break missingId;
      }

      // A Guideline is a View in ConstraintLayout, so it is found and checked like the other
      // children even though it draws nothing.
      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as frameLayout. Both casts need the layout root
      // to be a FrameLayout, or ClassCastException is thrown before the constructor runs.
      return new SignupFormBinding((FrameLayout) rootView, buttonClose, buttonContinue, containerCode, containerInitial, fieldVerificationCode, hintVerification, iconSignIn, labelSignIn, resendCode, (FrameLayout) rootView, textSignIn, textVerificationConfirm, topGuideline);
    }
    // Reached only through a break. The message carries the full resource name of the ID held in
    // id.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
