/*
 * Binds the fragment_booking_choose_time layout, a FrameLayout, to two SquireRecyclerViews for the
 * alternative and main time lists. Both inflate overloads end in bind. bind finds the two views
 * and builds the binding, or throws naming the first id it could not resolve.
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

public final class FragmentBookingChooseTimeBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final SquireRecyclerView alternativeTimesContent;
  public final SquireRecyclerView timesContent;

  /**
   * Both list parameters share one type, so swapping them here or in bind's call would compile but
   * would cross the two lists.
   */
  public FragmentBookingChooseTimeBinding(FrameLayout rootView, SquireRecyclerView alternativeTimesContent, SquireRecyclerView timesContent) {
    this.rootView = rootView;
    this.alternativeTimesContent = alternativeTimesContent;
    this.timesContent = timesContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingChooseTimeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the branch below, not by the inflater.
    View root = inflater.inflate(R.layout.fragment_booking_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingChooseTimeBinding bind(@NonNull View rootView) {
    int id;
    // alternativeTimesContent is checked before timesContent. When both are missing, the message
    // names alternativeTimesContent.
    missingId: {
      id = R.id.alternativeTimesContent;
      SquireRecyclerView alternativeTimesContent = ViewBindings.findChildViewById(rootView, id);
      if (alternativeTimesContent == null) {
        break missingId;
      }

      id = R.id.timesContent;
      SquireRecyclerView timesContent = ViewBindings.findChildViewById(rootView, id);
      if (timesContent == null) {
        break missingId;
      }

      // The FrameLayout cast fails with a ClassCastException if the root is some other view type.
      return new FragmentBookingChooseTimeBinding((FrameLayout) rootView, alternativeTimesContent, timesContent);
    }
    // getResourceName converts the failing numeric id into its readable resource name for the
    // message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
