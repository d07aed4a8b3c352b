/*
 * Binds the item_booking_choose_time_times_header layout, whose root is a ConstraintLayout, to
 * fields for two TextViews and two SquireShimmerLayouts. The inflate overloads inflate without
 * attaching, optionally add the view to the parent, and delegate to bind. bind looks up the four
 * children in a fixed order. It returns a binding only when every child is present; otherwise it
 * throws a NullPointerException naming the first absent ID.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.indicators.SquireShimmerLayout;

public final class TimesHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final TextView date;
  public final SquireShimmerLayout dateShimmer;
  public final TextView description;
  public final SquireShimmerLayout descriptionShimmer;

  public TimesHeaderBinding(ConstraintLayout rootView, TextView date, SquireShimmerLayout dateShimmer, TextView description, SquireShimmerLayout descriptionShimmer) {
    this.rootView = rootView;
    this.date = date;
    this.dateShimmer = dateShimmer;
    this.description = description;
    this.descriptionShimmer = descriptionShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimesHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below. That call runs only on request, and with a
    // null parent it throws.
    View root = inflater.inflate(R.layout.item_booking_choose_time_times_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimesHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so a break leaves id naming the first view
    // not found.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Each text view and its shimmer layout are looked up as separate required views, so the
      // layout must contain all four IDs.
      id = R.id.dateShimmer;
      SquireShimmerLayout dateShimmer = ViewBindings.findChildViewById(rootView, id);
      if (dateShimmer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionShimmer;
      SquireShimmerLayout descriptionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionShimmer == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout, or a ClassCastException is
      // thrown instead of the missing-view error.
      return new TimesHeaderBinding((ConstraintLayout) rootView, date, dateShimmer, description, descriptionShimmer);
    }
    // Turns the failing ID into its resource name so the message shows which view is absent.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
