/*
 * Binds the activity_main layout: its root frame, the alerts container and the notification
 * section, which is wrapped in a SectionBinding. inflate builds the view tree and passes it to
 * bind. bind looks up each child by ID and fails with the resource name of the first one that is
 * missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import ui.bindings2.SectionBinding;

public final class ActivityMainBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout alertsContainer;
  public final SectionBinding notification;

  public ActivityMainBinding(FrameLayout rootView, FrameLayout alertsContainer, SectionBinding notification) {
    this.rootView = rootView;
    this.alertsContainer = alertsContainer;
    this.notification = notification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards only when attachToParent is
    // true, so that flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the missing view's
    // ID, so one error path serves both lookups.
    missingId: {
      id = R.id.alertsContainer;
      FrameLayout alertsContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertsContainer == null) {
        break missingId;
      }

      id = R.id.notification;
      View notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }
      // The notification view is kept as its own SectionBinding rather than as a plain view.
      SectionBinding binding_notification = SectionBinding.bind(notification);

      // Reached only when both lookups succeed; the cast expects the layout's top element to be a
      // FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, alertsContainer, binding_notification);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
