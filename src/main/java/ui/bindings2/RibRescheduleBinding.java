/*
 * Inflates a reschedule screen and binds five required child views: a button container, a
 * reschedule button, a time card, a progress indicator and a status text. inflate passes the tree
 * to bind, which checks the IDs in order and throws on the first one missing. The root
 * CoordinatorLayout appears under four names; after bind, rootView, root, rescheduleLayout and
 * coordinatorLayout are one object.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

public final class RibRescheduleBinding implements ViewBinding {
  public final CoordinatorLayout rootView;
  public final CoordinatorLayout root;
  /**
   * Set from the coordinatorLayout argument, not from rootView; the two match only because bind
   * passes the root for that argument.
   */
  public final CoordinatorLayout rescheduleLayout;
  public final LinearLayout buttonContainer;
  public final PrimaryButton buttonReschedule;
  public final CardView containerTime;
  public final ProcessingIndicator progress;
  public final CoordinatorLayout coordinatorLayout;
  public final TextView statusReschedule;

  /**
   * Seven arguments fill nine fields: root copies rootView, and rescheduleLayout copies
   * coordinatorLayout.
   */
  public RibRescheduleBinding(CoordinatorLayout rootView, LinearLayout buttonContainer, PrimaryButton buttonReschedule, CardView containerTime, ProcessingIndicator progress, CoordinatorLayout coordinatorLayout, TextView statusReschedule) {
    this.rootView = rootView;
    this.root = rootView;
    this.rescheduleLayout = coordinatorLayout;
    this.buttonContainer = buttonContainer;
    this.buttonReschedule = buttonReschedule;
    this.containerTime = containerTime;
    this.progress = progress;
    this.coordinatorLayout = coordinatorLayout;
    this.statusReschedule = statusReschedule;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibRescheduleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a parent only supplies layout parameters; attaching happens below
    // only on request, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.rib_reschedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibRescheduleBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error names the first ID absent; e.g. with
    // status_reschedule missing, the four earlier lookups pass, id becomes R.id.status_reschedule,
    // and the message ends with that resource name.
    int id;
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_reschedule;
      PrimaryButton buttonReschedule = ViewBindings.findChildViewById(rootView, id);
      if (buttonReschedule == null) {
        break missingId;
      }

      id = R.id.container_time;
      CardView containerTime = ViewBindings.findChildViewById(rootView, id);
      if (containerTime == null) {
        break missingId;
      }

      id = R.id.progress;
      ProcessingIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.status_reschedule;
      TextView statusReschedule = ViewBindings.findChildViewById(rootView, id);
      if (statusReschedule == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout and passed twice; a root of another type throws
      // ClassCastException.
      return new RibRescheduleBinding((CoordinatorLayout) rootView, buttonContainer, buttonReschedule, containerTime, progress, (CoordinatorLayout) rootView, statusReschedule);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
