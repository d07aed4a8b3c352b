/*
 * Binds the include_booking_flow_header layout, whose AppBarLayout root holds one included
 * toolbar. bind finds the include by id and delegates to IncludeBookingFlowToolbarBinding.bind. A
 * header binding therefore exists only when the toolbar's own required views are present.
 * FragmentBookingFlowBinding.bind calls this bind for its header child.
 */
package com.privovik.squire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.privovik.SquireDapper.R;

public final class IncludeBookingFlowHeaderBinding implements ViewBinding {
  public final AppBarLayout rootView;
  public final IncludeBookingFlowToolbarBinding includeToolbar;

  public IncludeBookingFlowHeaderBinding(AppBarLayout rootView, IncludeBookingFlowToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBookingFlowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBookingFlowHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_booking_flow_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBookingFlowHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeToolbar;
      // Looked up as a plain View because its children are bound by the nested toolbar binding,
      // not here.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // A missing toolbar child makes this call throw with the toolbar's inner id, not with this
      // file's message.
      IncludeBookingFlowToolbarBinding binding_includeToolbar = IncludeBookingFlowToolbarBinding.bind(includeToolbar);

      // The root must be an AppBarLayout or the cast throws ClassCastException.
      return new IncludeBookingFlowHeaderBinding((AppBarLayout) rootView, binding_includeToolbar);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
