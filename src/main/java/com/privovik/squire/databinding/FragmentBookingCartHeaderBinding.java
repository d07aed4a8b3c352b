/*
 * Binds the fragment_booking_cart_header layout, rooted in a FrameLayout, to typed fields for 21
 * child views. Three of those views are rows that are stored as their own TitleValueRowBinding
 * rather than as raw views. Both inflate overloads end in bind. bind looks the children up in a
 * fixed order and stops at the first one it cannot find, reporting it by resource name. Otherwise
 * it passes every result, in field order, to the constructor. The fields are public and final, so
 * callers read them directly once the binding exists.
 */
package com.privovik.squire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.BottomSheetMotionLayout;
import com.privovik.squire.screens.booking_flow_v3.cart.view.CartNestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.images.SquireAvatarView;
import ui.bindings2.TitleValueRowBinding;

public final class FragmentBookingCartHeaderBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final View avatarForAnyBarber;
  public final SquireAvatarView avatarForBarber;
  public final TextView barberName;
  public final View buttonEditCart;
  public final FrameLayout deleteCartContainer;
  /**
   * Holds the binding of an included row, not the row's root view. The row's own children are
   * reached through this object.
   */
  public final TitleValueRowBinding mainServiceContainer;
  public final BottomSheetMotionLayout motionLayoutFooter;
  public final BottomSheetMotionLayout motionLayoutHeader;
  public final BottomSheetMotionLayout motionLayoutScrollable;
  public final CartNestedScrollView nestedScrollView;
  public final LinearLayout otherServicesCollapsedContainer;
  public final LinearLayout otherServicesExpandedContainer;
  public final ProgressBar progress;
  public final TextView servicesCost;
  public final TextView shopName;
  /**
   * A wrapped row binding, built the same way as mainServiceContainer.
   */
  public final TitleValueRowBinding timeContainer;
  public final LinearLayout tipChangeContainer;
  /**
   * Also a wrapped row binding, found by the tipInfoContainer id and then passed through
   * TitleValueRowBinding.bind.
   */
  public final TitleValueRowBinding tipInfoContainer;
  public final View tipSectionButton;
  public final View topInsets;
  public final TextView totalPrice;

  /**
   * Takes its 22 arguments in field order, and bind passes them by position. Several neighbours
   * share a type: barberName, servicesCost, shopName and totalPrice are all TextViews, and the
   * three motion layouts are all BottomSheetMotionLayout. Swapping two of them here or in bind
   * would still compile but would wire the wrong views.
   */
  public FragmentBookingCartHeaderBinding(FrameLayout rootView, View avatarForAnyBarber, SquireAvatarView avatarForBarber, TextView barberName, View buttonEditCart, FrameLayout deleteCartContainer, TitleValueRowBinding mainServiceContainer, BottomSheetMotionLayout motionLayoutFooter, BottomSheetMotionLayout motionLayoutHeader, BottomSheetMotionLayout motionLayoutScrollable, CartNestedScrollView nestedScrollView, LinearLayout otherServicesCollapsedContainer, LinearLayout otherServicesExpandedContainer, ProgressBar progress, TextView servicesCost, TextView shopName, TitleValueRowBinding timeContainer, LinearLayout tipChangeContainer, TitleValueRowBinding tipInfoContainer, View tipSectionButton, View topInsets, TextView totalPrice) {
    this.rootView = rootView;
    this.avatarForAnyBarber = avatarForAnyBarber;
    this.avatarForBarber = avatarForBarber;
    this.barberName = barberName;
    this.buttonEditCart = buttonEditCart;
    this.deleteCartContainer = deleteCartContainer;
    this.mainServiceContainer = mainServiceContainer;
    this.motionLayoutFooter = motionLayoutFooter;
    this.motionLayoutHeader = motionLayoutHeader;
    this.motionLayoutScrollable = motionLayoutScrollable;
    this.nestedScrollView = nestedScrollView;
    this.otherServicesCollapsedContainer = otherServicesCollapsedContainer;
    this.otherServicesExpandedContainer = otherServicesExpandedContainer;
    this.progress = progress;
    this.servicesCost = servicesCost;
    this.shopName = shopName;
    this.timeContainer = timeContainer;
    this.tipChangeContainer = tipChangeContainer;
    this.tipInfoContainer = tipInfoContainer;
    this.tipSectionButton = tipSectionButton;
    this.topInsets = topInsets;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the View return type of ViewBinding to FrameLayout, so callers can use FrameLayout
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentBookingCartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not added to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingCartHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The inflated root is added by hand just
    // below, and only when the caller asked for it.
    View root = inflater.inflate(R.layout.fragment_booking_cart_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCartHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first and breaks out of this block on a null result. The code after
    // the block therefore always knows which id failed.
    missingId: {
      id = R.id.avatarForAnyBarber;
      View avatarForAnyBarber = ViewBindings.findChildViewById(rootView, id);
      if (avatarForAnyBarber == null) {
        break missingId;
      }

      id = R.id.avatarForBarber;
      SquireAvatarView avatarForBarber = ViewBindings.findChildViewById(rootView, id);
      if (avatarForBarber == null) {
        break missingId;
      }

      id = R.id.barberName;
      TextView barberName = ViewBindings.findChildViewById(rootView, id);
      if (barberName == null) {
        break missingId;
      }

      id = R.id.buttonEditCart;
      View buttonEditCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditCart == null) {
        break missingId;
      }

      id = R.id.deleteCartContainer;
      FrameLayout deleteCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteCartContainer == null) {
        break missingId;
      }

      id = R.id.mainServiceContainer;
      // Looked up as a plain View because only the binding built from it is kept.
      View mainServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainServiceContainer == null) {
        break missingId;
      }
      // The row is wrapped as soon as its null check passes. The raw view itself is not stored in
      // the result.
      TitleValueRowBinding binding_mainServiceContainer = TitleValueRowBinding.bind(mainServiceContainer);

      id = R.id.motionLayoutFooter;
      BottomSheetMotionLayout motionLayoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (motionLayoutFooter == null) {
        break missingId;
      }

      id = R.id.motionLayoutHeader;
      BottomSheetMotionLayout motionLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (motionLayoutHeader == null) {
        break missingId;
      }

      id = R.id.motionLayoutScrollable;
      BottomSheetMotionLayout motionLayoutScrollable = ViewBindings.findChildViewById(rootView, id);
      if (motionLayoutScrollable == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      CartNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.otherServicesCollapsedContainer;
      LinearLayout otherServicesCollapsedContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherServicesCollapsedContainer == null) {
        break missingId;
      }

      id = R.id.otherServicesExpandedContainer;
      LinearLayout otherServicesExpandedContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherServicesExpandedContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.servicesCost;
      TextView servicesCost = ViewBindings.findChildViewById(rootView, id);
      if (servicesCost == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.timeContainer;
      View timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }
      // The same wrap-after-check pattern as mainServiceContainer, here for the time row.
      TitleValueRowBinding binding_timeContainer = TitleValueRowBinding.bind(timeContainer);

      id = R.id.tipChangeContainer;
      LinearLayout tipChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipChangeContainer == null) {
        break missingId;
      }

      id = R.id.tipInfoContainer;
      View tipInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipInfoContainer == null) {
        break missingId;
      }
      // The third wrapped row. After this, only plain views remain to be found.
      TitleValueRowBinding binding_tipInfoContainer = TitleValueRowBinding.bind(tipInfoContainer);

      id = R.id.tipSectionButton;
      View tipSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (tipSectionButton == null) {
        break missingId;
      }

      id = R.id.topInsets;
      View topInsets = ViewBindings.findChildViewById(rootView, id);
      if (topInsets == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // This line is reached only after all 21 lookups succeed. The cast to FrameLayout throws a
      // ClassCastException if the layout's root is any other view type.
      return new FragmentBookingCartHeaderBinding((FrameLayout) rootView, avatarForAnyBarber, avatarForBarber, barberName, buttonEditCart, deleteCartContainer, binding_mainServiceContainer, motionLayoutFooter, motionLayoutHeader, motionLayoutScrollable, nestedScrollView, otherServicesCollapsedContainer, otherServicesExpandedContainer, progress, servicesCost, shopName, binding_timeContainer, tipChangeContainer, binding_tipInfoContainer, tipSectionButton, topInsets, totalPrice);
    }
    // For example, if every view up to nestedScrollView is present but
    // otherServicesCollapsedContainer is missing, id still holds
    // R.id.otherServicesCollapsedContainer. The message then ends in that id's resource name.
    // Later ids in the list are never checked in that case.
    String missingIdName = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so callers are not forced to handle it. Keeping the layout and
    // this class in agreement on every id is the only way to avoid it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
