/*
 * A view binding for the fragment_environment_switcher layout that holds typed references to its
 * root LinearLayout, close button, list and title. Both inflate overloads end in bind, which looks
 * up each child by ID and throws if one is missing.
 */
package com.privovik.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.list.SquireRecyclerView;

public final class FragmentEnvironmentSwitcherBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final CloseButton closeView;
  public final SquireRecyclerView list;
  public final TextView title;

  public FragmentEnvironmentSwitcherBinding(LinearLayout rootView, CloseButton closeView, SquireRecyclerView list, TextView title) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvironmentSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvironmentSwitcherBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the result is always the layout's own root.
    // The parent still lets the root's layout params be built.
    View root = inflater.inflate(R.layout.fragment_environment_switcher, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvironmentSwitcherBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so the error can name the view that was missing.
    int id;
    // A missing view breaks out of this labelled block to the throw below; reaching the return
    // means all three views were found.
    missingId: {
      id = R.id.closeView;
      CloseButton closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.list;
      SquireRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast, so it must be this layout's LinearLayout root.
      return new FragmentEnvironmentSwitcherBinding((LinearLayout) rootView, closeView, list, title);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    // The message names the missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
