/*
 * Inflates a notification-settings overlay and binds 19 required child views into one holder: a
 * title, a close button, a save button, a loading indicator, a card, an inner ConstraintLayout,
 * and twelve text views for cancel, confirm and reschedule, each with title, email, phone and push
 * entries. inflate hands the new tree to bind. bind checks the IDs in a fixed order and throws,
 * naming the first one absent, so a holder returned by bind has no null field. root is the same
 * object as rootView.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

public final class RibEditNotificationsBinding implements ViewBinding {
  public final FrameLayout rootView;
  /**
   * Copied from rootView in the constructor rather than passed in, so both names reach the same
   * FrameLayout.
   */
  public final FrameLayout root;
  public final FrameLayout background;
  /**
   * With the confirm and reschedule fields below, one of twelve text views named by event (cancel,
   * confirm, reschedule) and by entry (title, email, phone, push).
   */
  public final MaterialTextView cancelEmail;
  public final MaterialTextView cancelPhone;
  public final MaterialTextView cancelPush;
  public final MaterialTextView cancelTitle;
  public final CloseButton close;
  public final MaterialTextView confirmEmail;
  public final MaterialTextView confirmPhone;
  public final MaterialTextView confirmPush;
  public final MaterialTextView confirmTitle;
  public final ProcessingIndicator loading;
  public final CardView overlayCard;
  public final MaterialTextView rescheduleEmail;
  public final MaterialTextView reschedulePhone;
  public final MaterialTextView reschedulePush;
  public final MaterialTextView rescheduleTitle;
  /**
   * Looked up as a child, not taken from the root: ViewBindings.findChildViewById skips the root
   * itself, so the layout needs a descendant carrying this ID.
   */
  public final ConstraintLayout ribEditNotifications;
  public final PrimaryButton save;
  public final MaterialTextView title;

  /**
   * Twenty arguments fill twenty-one fields; root is the only field filled without its own
   * parameter.
   */
  public RibEditNotificationsBinding(FrameLayout rootView, FrameLayout background, MaterialTextView cancelEmail, MaterialTextView cancelPhone, MaterialTextView cancelPush, MaterialTextView cancelTitle, CloseButton close, MaterialTextView confirmEmail, MaterialTextView confirmPhone, MaterialTextView confirmPush, MaterialTextView confirmTitle, ProcessingIndicator loading, CardView overlayCard, MaterialTextView rescheduleEmail, MaterialTextView reschedulePhone, MaterialTextView reschedulePush, MaterialTextView rescheduleTitle, ConstraintLayout ribEditNotifications, PrimaryButton save, MaterialTextView title) {
    this.rootView = rootView;
    this.root = rootView;
    this.background = background;
    this.cancelEmail = cancelEmail;
    this.cancelPhone = cancelPhone;
    this.cancelPush = cancelPush;
    this.cancelTitle = cancelTitle;
    this.close = close;
    this.confirmEmail = confirmEmail;
    this.confirmPhone = confirmPhone;
    this.confirmPush = confirmPush;
    this.confirmTitle = confirmTitle;
    this.loading = loading;
    this.overlayCard = overlayCard;
    this.rescheduleEmail = rescheduleEmail;
    this.reschedulePhone = reschedulePhone;
    this.reschedulePush = reschedulePush;
    this.rescheduleTitle = rescheduleTitle;
    this.ribEditNotifications = ribEditNotifications;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static RibEditNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibEditNotificationsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a parent only supplies layout parameters; attaching happens below
    // only on request, and a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.rib_edit_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibEditNotificationsBinding bind(@NonNull View rootView) {
    // Holds the ID under test so the error path can name it; e.g. with loading absent, the ten
    // lookups from background through confirmTitle pass, id becomes R.id.loading, and the message
    // ends with its resource name.
    int id;
    // A failed check breaks out of this labeled block, skipping the constructor call and landing
    // on the error path below.
    missingId: {
      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cancelEmail;
      MaterialTextView cancelEmail = ViewBindings.findChildViewById(rootView, id);
      if (cancelEmail == null) {
        break missingId;
      }

      id = R.id.cancelPhone;
      MaterialTextView cancelPhone = ViewBindings.findChildViewById(rootView, id);
      if (cancelPhone == null) {
        break missingId;
      }

      id = R.id.cancelPush;
      MaterialTextView cancelPush = ViewBindings.findChildViewById(rootView, id);
      if (cancelPush == null) {
        break missingId;
      }

      id = R.id.cancelTitle;
      MaterialTextView cancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.close;
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirmEmail;
      MaterialTextView confirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmail == null) {
        break missingId;
      }

      id = R.id.confirmPhone;
      MaterialTextView confirmPhone = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhone == null) {
        break missingId;
      }

      id = R.id.confirmPush;
      MaterialTextView confirmPush = ViewBindings.findChildViewById(rootView, id);
      if (confirmPush == null) {
        break missingId;
      }

      id = R.id.confirmTitle;
      MaterialTextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      ProcessingIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.overlayCard;
      CardView overlayCard = ViewBindings.findChildViewById(rootView, id);
      if (overlayCard == null) {
        break missingId;
      }

      id = R.id.rescheduleEmail;
      MaterialTextView rescheduleEmail = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleEmail == null) {
        break missingId;
      }

      id = R.id.reschedulePhone;
      MaterialTextView reschedulePhone = ViewBindings.findChildViewById(rootView, id);
      if (reschedulePhone == null) {
        break missingId;
      }

      id = R.id.reschedulePush;
      MaterialTextView reschedulePush = ViewBindings.findChildViewById(rootView, id);
      if (reschedulePush == null) {
        break missingId;
      }

      id = R.id.rescheduleTitle;
      MaterialTextView rescheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleTitle == null) {
        break missingId;
      }

      id = R.id.rib_edit_notifications;
      ConstraintLayout ribEditNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ribEditNotifications == null) {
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

      // The root is cast to FrameLayout; a root of any other type throws ClassCastException here.
      return new RibEditNotificationsBinding((FrameLayout) rootView, background, cancelEmail, cancelPhone, cancelPush, cancelTitle, close, confirmEmail, confirmPhone, confirmPush, confirmTitle, loading, overlayCard, rescheduleEmail, reschedulePhone, reschedulePush, rescheduleTitle, ribEditNotifications, save, title);
    }
    // Turns the failing numeric ID into its package:type/entry resource name so the message is
    // readable.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
