/*
 * Wraps the fragment_booking_choose_barber layout, a FrameLayout holding one SquireRecyclerView.
 * Callers reach the list through a field instead of looking it up by id. Both inflate overloads
 * end in bind, which throws if that single view is absent.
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
import com.privovik.squireui.list.SquireRecyclerView;

public final class FragmentBookingChooseBarberBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final SquireRecyclerView listBarbers;

  public FragmentBookingChooseBarberBinding(FrameLayout rootView, SquireRecyclerView listBarbers) {
    this.rootView = rootView;
    this.listBarbers = listBarbers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingChooseBarberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingChooseBarberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_choose_barber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingChooseBarberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listBarbers;
      SquireRecyclerView listBarbers = ViewBindings.findChildViewById(rootView, id);
      if (listBarbers == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with a ClassCastException if the layout root is some other
      // type.
      return new FragmentBookingChooseBarberBinding((FrameLayout) rootView, listBarbers);
    }
    // With only one id to check, a failure here always names listBarbers.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
