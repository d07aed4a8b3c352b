/*
 * Binds the component_item_icon_title layout: a LinearLayout root holding a chevron, an icon, a
 * shimmer layout and a title. inflate always inflates unattached and adds the root to the parent
 * afterwards only when asked. bind then finds the four children in a fixed order and stops at the
 * first one that is absent.
 */
package databinding;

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
import com.privovik.squireui.indicators.SquireShimmerLayout;

public final class ComponentItemIconTitleBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView chevron;
  public final ImageView icon;
  public final SquireShimmerLayout shimmer;
  public final TextView title;

  public ComponentItemIconTitleBinding(LinearLayout rootView, ImageView chevron, ImageView icon, SquireShimmerLayout shimmer, TextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.icon = icon;
    this.shimmer = shimmer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemIconTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_item_icon_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemIconTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the missing view.
    // With the chevron present and the icon absent, the error names icon, and the shimmer and
    // title lookups never run.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.shimmer;
      SquireShimmerLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast expects the layout's top element to
      // be a LinearLayout.
      return new ComponentItemIconTitleBinding((LinearLayout) rootView, chevron, icon, shimmer, title);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, so the
    // exception says which view is missing.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
