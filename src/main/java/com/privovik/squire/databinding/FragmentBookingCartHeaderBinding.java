package com.privovik.squire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;

public final class FragmentBookingCartHeaderBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final View buttonEditCart;
  public final FrameLayout deleteCartContainer;
  public final MotionLayout motionLayoutFooter;
  public final NestedScrollView nestedScrollView;
  public final ProgressBar progress;
  public final View topInsets;

  public FragmentBookingCartHeaderBinding(FrameLayout rootView, View buttonEditCart, FrameLayout deleteCartContainer, MotionLayout motionLayoutFooter, NestedScrollView nestedScrollView, ProgressBar progress, View topInsets) {
    this.rootView = rootView;
    this.buttonEditCart = buttonEditCart;
    this.deleteCartContainer = deleteCartContainer;
    this.motionLayoutFooter = motionLayoutFooter;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.topInsets = topInsets;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingCartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingCartHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_booking_cart_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCartHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.motionLayoutFooter;
      MotionLayout motionLayoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (motionLayoutFooter == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.topInsets;
      View topInsets = ViewBindings.findChildViewById(rootView, id);
      if (topInsets == null) {
        break missingId;
      }

      return new FragmentBookingCartHeaderBinding((FrameLayout) rootView, buttonEditCart, deleteCartContainer, motionLayoutFooter, nestedScrollView, progress, topInsets);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
