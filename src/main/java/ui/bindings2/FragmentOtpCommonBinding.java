/*
 * Holds typed references to the one-time-code screen's seven child views under a FrameLayout root,
 * built either by inflating its layout or by binding an existing tree. Both inflate overloads end
 * in bind, which checks the children in a fixed order and throws on the first one missing, naming
 * its ID.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.indicators.SquireLoadingWithSuccessWidget;
import com.privovik.squireui.inputs.VerificationCodeTextfield;

public final class FragmentOtpCommonBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final CloseButton close;
  public final TextView description;
  public final SquireLoadingWithSuccessWidget headerLoader;
  public final TextView hint;
  public final TextView resendCode;
  public final TextView title;
  public final VerificationCodeTextfield verificationCode;

  /**
   * Assigns without checks; bind ensures that all arguments are non-null.
   */
  public FragmentOtpCommonBinding(FrameLayout rootView, CloseButton close, TextView description, SquireLoadingWithSuccessWidget headerLoader, TextView hint, TextView resendCode, TextView title, VerificationCodeTextfield verificationCode) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.headerLoader = headerLoader;
    this.hint = hint;
    this.resendCode = resendCode;
    this.title = title;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpCommonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own view; the parent, if any, only
    // supplies layout params, and the optional attach happens next.
    View root = inflater.inflate(R.layout.fragment_otp_common, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpCommonBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the error path after the labeled block can report it.
    int id;
    missingId: {
      id = R.id.close;
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.headerLoader;
      SquireLoadingWithSuccessWidget headerLoader = ViewBindings.findChildViewById(rootView, id);
      if (headerLoader == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.resendCode;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verificationCode;
      VerificationCodeTextfield verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // All seven children were found; a root that is not a FrameLayout makes this cast throw
      // ClassCastException.
      return new FragmentOtpCommonBinding((FrameLayout) rootView, close, description, headerLoader, hint, resendCode, title, verificationCode);
    }
    // Example: with resendCode absent, the close, description, headerLoader and hint checks pass,
    // id is left at R.id.resendCode, and its resource name, of the form package:id/resendCode,
    // ends the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
