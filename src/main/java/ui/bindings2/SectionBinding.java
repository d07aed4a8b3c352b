/*
 * Gives typed access to the views of the view_notification layout, so callers can reach them
 * without looking each one up. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated view to bind. bind looks up
 * five required children by ID in a fixed order and, if all are found, wraps the root as a
 * LinearLayout. The first child that is not found ends the lookup with an exception naming its ID,
 * so a binding is never returned half filled.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;

public final class SectionBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final LinearLayout container;
  public final ImageView notificationIcon;
  public final TextView notificationMessage;
  public final TextView notificationTitle;
  public final TextView openButton;

  public SectionBinding(LinearLayout rootView, LinearLayout container, ImageView notificationIcon, TextView notificationMessage, TextView notificationTitle, TextView openButton) {
    this.rootView = rootView;
    this.container = container;
    this.notificationIcon = notificationIcon;
    this.notificationMessage = notificationMessage;
    this.notificationTitle = notificationTitle;
    this.openButton = openButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // Attaching happens on the next lines, and only when asked. If attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.view_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. So when a break leaves this block, id still
    // holds the ID of the view that was not found.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationMessage;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.openButton;
      TextView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new SectionBinding((LinearLayout) rootView, container, notificationIcon, notificationMessage, notificationTitle, openButton);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
