/*
 * Holds the views of the auth home layout, each found by id under one root. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child in turn and either
 * builds the binding or throws, naming the first id it could not find. The root ScrollView is
 * stored twice, as rootView and as scrollView, and getRoot returns it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

public final class RibAuthHomeBinding implements ViewBinding {
  /**
   * The inflated layout root; bind passes this same ScrollView object for scrollView too, so both
   * fields point at one view.
   */
  public final ScrollView rootView;
  public final CloseButton close;
  public final SignInButton googleSignInButton;
  public final LinearLayout googleSignInDivider;
  public final AppCompatImageView iconSignUp;
  public final MaterialTextView labelSignIn;
  public final ProcessingIndicator processingIndicator;
  public final ScrollView scrollView;
  public final PrimaryButton signInButton;
  public final PrimaryButton signUpButton;
  public final MaterialTextView textSignIn;

  /**
   * Stores the views as given without checking them; bind is the path here that looks each one up
   * first.
   */
  public RibAuthHomeBinding(ScrollView rootView, CloseButton close, SignInButton googleSignInButton, LinearLayout googleSignInDivider, AppCompatImageView iconSignUp, MaterialTextView labelSignIn, ProcessingIndicator processingIndicator, ScrollView scrollView, PrimaryButton signInButton, PrimaryButton signUpButton, MaterialTextView textSignIn) {
    this.rootView = rootView;
    this.close = close;
    this.googleSignInButton = googleSignInButton;
    this.googleSignInDivider = googleSignInDivider;
    this.iconSignUp = iconSignUp;
    this.labelSignIn = labelSignIn;
    this.processingIndicator = processingIndicator;
    this.scrollView = scrollView;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.textSignIn = textSignIn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibAuthHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibAuthHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would then return the parent;
    // adding the root afterwards keeps root the layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.rib_auth_home, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibAuthHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below; the return inside is
    // reached only when all nine lookups succeed.
    missingId: {
      id = R.id.close;
      // Null when no view under the root has this id; a view of another type under this id fails
      // the assignment's cast instead.
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.googleSignInButton;
      SignInButton googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.googleSignInDivider;
      LinearLayout googleSignInDivider = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInDivider == null) {
        break missingId;
      }

      id = R.id.iconSignUp;
      AppCompatImageView iconSignUp = ViewBindings.findChildViewById(rootView, id);
      if (iconSignUp == null) {
        break missingId;
      }

      id = R.id.labelSignIn;
      MaterialTextView labelSignIn = ViewBindings.findChildViewById(rootView, id);
      if (labelSignIn == null) {
        break missingId;
      }

      id = R.id.processingIndicator;
      ProcessingIndicator processingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (processingIndicator == null) {
        break missingId;
      }

      id = R.id.signInButton;
      PrimaryButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      PrimaryButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.textSignIn;
      MaterialTextView textSignIn = ViewBindings.findChildViewById(rootView, id);
      if (textSignIn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new RibAuthHomeBinding((ScrollView) rootView, close, googleSignInButton, googleSignInDivider, iconSignUp, labelSignIn, processingIndicator, (ScrollView) rootView, signInButton, signUpButton, textSignIn);
    }
    // For example, if signInButton is absent, the six lookups before it pass, id is
    // R.id.signInButton, and its full resource name ends the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
