/*
 * View binding for fragment_alert_shower. inflate loads the layout and passes its root to bind,
 * which finds the list by id and wraps the root and the list together. The root must be a
 * FrameLayout and the list must be present, or bind throws.
 */
package com.privovik.alerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.list.SquireRecyclerView;

public final class FragmentAlertShowerBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final SquireRecyclerView list;

  public FragmentAlertShowerBinding(FrameLayout rootView, SquireRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertShowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertShowerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply only layout params. The root is then
    // added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_alert_shower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertShowerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      SquireRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentAlertShowerBinding((FrameLayout) rootView, list);
    }
    // Reached only through break missingId; the message carries the missing id's resource name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
