/*
 * Binds the fragment_booking_choose_service layout, a FrameLayout root, to four views: a
 * SelectItemWidget, a ServiceWidget, a list and a plain touchableView. Both inflate overloads
 * delegate to bind. bind looks the views up in field order and stops at the first one it cannot
 * find, throwing with that id's resource name. The constructor is called only after all four
 * lookups succeed.
 */
package com.privovik.squire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget;
import com.privovik.squireui.list.SquireRecyclerView;
import com.privovik.squireui.widgets.SelectItemWidget;

public final class FragmentBookingChooseServiceBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final SelectItemWidget animatableCategoriesFilterView;
  public final ServiceWidget animatableServiceView;
  public final SquireRecyclerView list;
  public final View touchableView;

  /**
   * Fields are assigned by position with no checks. Only bind ensures the references are non-null.
   */
  public FragmentBookingChooseServiceBinding(FrameLayout rootView, SelectItemWidget animatableCategoriesFilterView, ServiceWidget animatableServiceView, SquireRecyclerView list, View touchableView) {
    this.rootView = rootView;
    this.animatableCategoriesFilterView = animatableCategoriesFilterView;
    this.animatableServiceView = animatableServiceView;
    this.list = list;
    this.touchableView = touchableView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingChooseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingChooseServiceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The branch below adds it to parent only when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_booking_choose_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingChooseServiceBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before the search. A null result then jumps past the return with id
    // pointing at the missing view.
    missingId: {
      id = R.id.animatableCategoriesFilterView;
      SelectItemWidget animatableCategoriesFilterView = ViewBindings.findChildViewById(rootView, id);
      if (animatableCategoriesFilterView == null) {
        break missingId;
      }

      id = R.id.animatableServiceView;
      ServiceWidget animatableServiceView = ViewBindings.findChildViewById(rootView, id);
      if (animatableServiceView == null) {
        break missingId;
      }

      id = R.id.list;
      SquireRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.touchableView;
      // touchableView is kept as a plain View, so only View methods are available on it without a
      // cast.
      View touchableView = ViewBindings.findChildViewById(rootView, id);
      if (touchableView == null) {
        break missingId;
      }

      // The cast to FrameLayout throws a ClassCastException if the layout root is of another type.
      return new FragmentBookingChooseServiceBinding((FrameLayout) rootView, animatableCategoriesFilterView, animatableServiceView, list, touchableView);
    }
    // For example, if both animatable views are found but list is not, id is R.id.list.
    // touchableView is then never searched.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
