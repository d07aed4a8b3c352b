/*
 * Wraps the fragment_booking_processing layout: a FrameLayout root holding a content layout, a
 * Lottie animation, a progress bar and a status text. Inflation always goes through bind, which
 * resolves the four children by id. If any child is absent, bind throws a NullPointerException
 * naming the first one, so a binding exists only when all four are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.privovik.SquireDapper.R;

public final class FragmentBookingProcessingBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final LinearLayout contentLayout;
  public final LottieAnimationView lottieView;
  public final ProgressBar progressBar;
  public final TextView statusView;

  public FragmentBookingProcessingBinding(FrameLayout rootView, LinearLayout contentLayout, LottieAnimationView lottieView, ProgressBar progressBar, TextView statusView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.lottieView = lottieView;
    this.progressBar = progressBar;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingProcessingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent can supply layout params. addView then attaches
    // it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingProcessingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first null lookup. Since id was assigned just
    // before that lookup, the message below names exactly that view, for example id/progressBar
    // when the first two were found.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new FragmentBookingProcessingBinding((FrameLayout) rootView, contentLayout, lottieView, progressBar, statusView);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
