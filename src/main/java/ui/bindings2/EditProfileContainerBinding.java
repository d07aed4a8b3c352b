/*
 * Gives typed access to the edit-profile container: the FrameLayout root plus eleven child views
 * found by ID. Callers either inflate the layout through one of the inflate overloads, which
 * delegate to bind, or call bind on a view tree they already hold. bind resolves the children in a
 * fixed order and throws on the first one that is absent, so an instance built through it holds no
 * null references.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;

public final class EditProfileContainerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot returns it.
   */
  public final FrameLayout rootView;
  public final PrimaryButton actionButton;
  public final FrameLayout background;
  public final CloseButton closeButton;
  public final View divider;
  public final Guideline endGuideline;
  public final FrameLayout firstStepContainer;
  public final AppCompatImageView minimize;
  public final CardView overlayCard;
  /**
   * Found under the root by its own ID, so it is a separate object from rootView.
   */
  public final ConstraintLayout ribEditProfile;
  public final FrameLayout secondStepContainer;
  public final Guideline startGuideline;

  /**
   * Stores the references as given with no null checks; going through bind is what guarantees that
   * every argument is non-null.
   */
  public EditProfileContainerBinding(FrameLayout rootView, PrimaryButton actionButton, FrameLayout background, CloseButton closeButton, View divider, Guideline endGuideline, FrameLayout firstStepContainer, AppCompatImageView minimize, CardView overlayCard, ConstraintLayout ribEditProfile, FrameLayout secondStepContainer, Guideline startGuideline) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.background = background;
    this.closeButton = closeButton;
    this.divider = divider;
    this.endGuideline = endGuideline;
    this.firstStepContainer = firstStepContainer;
    this.minimize = minimize;
    this.overlayCard = overlayCard;
    this.ribEditProfile = ribEditProfile;
    this.secondStepContainer = secondStepContainer;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and root stays the layout's own top view rather than the parent; attaching, if
    // asked for, happens separately below.
    View root = inflater.inflate(R.layout.rib_edit_profile_container, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileContainerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup fails, the break leaves it set to that
    // missing ID for the error message after the block.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with a single
    // break, while full success returns from inside the block.
    missingId: {
      id = R.id.actionButton;
      PrimaryButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close_button;
      CloseButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.firstStepContainer;
      FrameLayout firstStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstStepContainer == null) {
        break missingId;
      }

      id = R.id.minimize;
      AppCompatImageView minimize = ViewBindings.findChildViewById(rootView, id);
      if (minimize == null) {
        break missingId;
      }

      id = R.id.overlayCard;
      CardView overlayCard = ViewBindings.findChildViewById(rootView, id);
      if (overlayCard == null) {
        break missingId;
      }

      id = R.id.rib_edit_profile;
      ConstraintLayout ribEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ribEditProfile == null) {
        break missingId;
      }

      id = R.id.secondStepContainer;
      FrameLayout secondStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondStepContainer == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new EditProfileContainerBinding((FrameLayout) rootView, actionButton, background, closeButton, divider, endGuideline, firstStepContainer, minimize, overlayCard, ribEditProfile, secondStepContainer, startGuideline);
    }
    // Example: if divider is absent, the first three lookups pass, id still holds R.id.divider,
    // and getResourceName yields a name of the form package:id/divider, which ends the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
