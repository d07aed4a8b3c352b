/*
 * Holds typed references to the views of the appointments list layout, so callers do not repeat
 * lookups. Either inflate overload creates the layout and passes its root to bind. bind resolves
 * five required children by ID in a fixed order and only then calls the constructor, which just
 * copies references into final fields. A missing child stops binding with a NullPointerException
 * that names its resource, so a partial binding is never returned.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.widgets.EmptyRecyclerView;

public final class AppointmentsListBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final EmptyRecyclerView appointmentsListRecycler;
  public final CloseButton closeButton;
  public final ProcessingIndicator progressIndicator;
  /**
   * The same ConstraintLayout as rootView, because bind passes the root for both parameters.
   */
  public final ConstraintLayout root;
  public final SwipeRefreshLayout swipeRefresh;
  public final AppBarLayout title;

  public AppointmentsListBinding(ConstraintLayout rootView, EmptyRecyclerView appointmentsListRecycler, CloseButton closeButton, ProcessingIndicator progressIndicator, ConstraintLayout root, SwipeRefreshLayout swipeRefresh, AppBarLayout title) {
    this.rootView = rootView;
    this.appointmentsListRecycler = appointmentsListRecycler;
    this.closeButton = closeButton;
    this.progressIndicator = progressIndicator;
    this.root = root;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    // appBar is a second name for the title bar, so both fields hold the same AppBarLayout.
    this.appBar = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentsListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // from it, and the view is attached by hand below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.rib_appointments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentsListBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id still names the view that was
    // missing. Example: if the recycler is found but close_button is not, id is R.id.close_button
    // at the break and the last three lookups never run.
    int id;
    missingId: {
      id = R.id.appointments_list_recycler;
      EmptyRecyclerView appointmentsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsListRecycler == null) {
        break missingId;
      }

      id = R.id.close_button;
      CloseButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProcessingIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      AppBarLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five children were found. Both casts require a ConstraintLayout root
      // and otherwise throw ClassCastException.
      return new AppointmentsListBinding((ConstraintLayout) rootView, appointmentsListRecycler, closeButton, progressIndicator, (ConstraintLayout) rootView, swipeRefresh, title);
    }
    // getResourceName returns the package:type/entry form, so in the example above the message
    // ends with id/close_button.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }

  /**
   * Declared after the methods but still final, and the constructor assigns it from title.
   */
  public final AppBarLayout appBar;
}
