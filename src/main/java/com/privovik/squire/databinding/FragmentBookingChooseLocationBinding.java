/*
 * Binds the fragment_booking_choose_location layout, rooted in a ConstraintLayout, to a list, a
 * search container and a guideline. Both inflate overloads end in bind. bind finds each view in
 * field order and throws on the first missing id. Only when all three resolve does it build the
 * binding.
 */
package com.privovik.squire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.list.SquireRecyclerView;

public final class FragmentBookingChooseLocationBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final SquireRecyclerView list;
  public final FrameLayout searchContainer;
  public final Guideline searchTopGuideline;

  /**
   * Keeps the references exactly as passed. bind is the path that ensures each of them is
   * non-null.
   */
  public FragmentBookingChooseLocationBinding(ConstraintLayout rootView, SquireRecyclerView list, FrameLayout searchContainer, Guideline searchTopGuideline) {
    this.rootView = rootView;
    this.list = list;
    this.searchContainer = searchContainer;
    this.searchTopGuideline = searchTopGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingChooseLocationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_booking_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingChooseLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. A break therefore leaves it naming the first absent view.
    missingId: {
      id = R.id.list;
      SquireRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchTopGuideline;
      // The guideline is required like the other views. If the layout lacks it, bind throws even
      // when list and searchContainer were found.
      Guideline searchTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (searchTopGuideline == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with a ClassCastException if the root has another type.
      return new FragmentBookingChooseLocationBinding((ConstraintLayout) rootView, list, searchContainer, searchTopGuideline);
    }
    // For example, with list present and searchContainer missing, the message ends in the resource
    // name of R.id.searchContainer.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
