/*
 * Holds typed references to the views of the fragment_booking_flow layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind. bind looks up five required children in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The header child is
 * passed on to IncludeBookingFlowHeaderBinding.bind, so the header's nested toolbar views are
 * required too.
 */
package com.privovik.squire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;

public final class FragmentBookingFlowBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final CoordinatorLayout cartContainer;
  public final FrameLayout container;
  public final IncludeBookingFlowHeaderBinding header;
  public final FrameLayout mapContainer;
  public final FrameLayout overlayContainer;

  public FragmentBookingFlowBinding(FrameLayout rootView, CoordinatorLayout cartContainer, FrameLayout container, IncludeBookingFlowHeaderBinding header, FrameLayout mapContainer, FrameLayout overlayContainer) {
    this.rootView = rootView;
    this.cartContainer = cartContainer;
    this.container = container;
    this.header = header;
    this.mapContainer = mapContainer;
    this.overlayContainer = overlayContainer;
  }

  @NonNull
  public FrameLayout getOverlayContainer() {
    return overlayContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingFlowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // is left to the addView call below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_booking_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingFlowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a null result breaks out of this block, id still holds
    // the missing view. For example, a null container leaves id at R.id.container.
    missingId: {
      id = R.id.cartContainer;
      CoordinatorLayout cartContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartContainer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If a view inside the header is missing, this nested bind throws with that inner id and
      // never reaches the message below.
      IncludeBookingFlowHeaderBinding binding_header = IncludeBookingFlowHeaderBinding.bind(header);

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.overlayContainer;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new FragmentBookingFlowBinding((FrameLayout) rootView, cartContainer, container, binding_header, mapContainer, overlayContainer);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
