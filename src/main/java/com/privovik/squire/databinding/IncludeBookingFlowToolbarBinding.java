/*
 * Binds the include_booking_flow_toolbar layout: a MotionLayout root with chevron and close
 * images, a progress bar and a title. bind checks the four children in that order and throws a
 * NullPointerException naming the first one it cannot find. IncludeBookingFlowHeaderBinding.bind
 * calls this bind on its included toolbar, so a missing view here also fails the header and
 * booking flow bindings.
 */
package com.privovik.squire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;

public final class IncludeBookingFlowToolbarBinding implements ViewBinding {
  public final MotionLayout rootView;
  public final ImageView chevronButton;
  public final ImageView closeButton;
  public final ProgressBar progressBar;
  public final TextView title;

  public IncludeBookingFlowToolbarBinding(MotionLayout rootView, ImageView chevronButton, ImageView closeButton, ProgressBar progressBar, TextView title) {
    this.rootView = rootView;
    this.chevronButton = chevronButton;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBookingFlowToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBookingFlowToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching, when requested, is the
    // separate addView call.
    View root = inflater.inflate(R.layout.include_booking_flow_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBookingFlowToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view. For example, with both images found
    // and progressBar absent, the message names id/progressBar and title is not searched.
    missingId: {
      id = R.id.chevronButton;
      ImageView chevronButton = ViewBindings.findChildViewById(rootView, id);
      if (chevronButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts to MotionLayout; a root of another type throws ClassCastException.
      return new IncludeBookingFlowToolbarBinding((MotionLayout) rootView, chevronButton, closeButton, progressBar, title);
    }
    // Resolves id to its package:type/entry name so the message is readable.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
