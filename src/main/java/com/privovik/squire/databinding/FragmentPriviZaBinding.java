package com.privovik.squire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.privovik.SquireDapper.R;

public final class FragmentPriviZaBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final LottieAnimationView lottieView;
  public final FrameLayout rootThankYou;

  public FragmentPriviZaBinding(FrameLayout rootView, LottieAnimationView lottieView, FrameLayout rootThankYou) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.rootThankYou = rootThankYou;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriviZaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriviZaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_booking_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriviZaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rootThankYou;
      FrameLayout rootThankYou = ViewBindings.findChildViewById(rootView, id);
      if (rootThankYou == null) {
        break missingId;
      }

      return new FragmentPriviZaBinding((FrameLayout) rootView, lottieView, rootThankYou);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
