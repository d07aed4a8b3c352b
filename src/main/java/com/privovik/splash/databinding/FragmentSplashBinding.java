package com.privovik.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.PrimaryButton;

public final class FragmentSplashBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final ImageView bottomHalf;
  public final ImageView topHalf;
  public final PrimaryButton updateLater;
  public final LinearLayout versionContainer;

  public FragmentSplashBinding(FrameLayout rootView, ImageView bottomHalf, ImageView topHalf, PrimaryButton updateLater, LinearLayout versionContainer) {
    this.rootView = rootView;
    this.bottomHalf = bottomHalf;
    this.topHalf = topHalf;
    this.updateLater = updateLater;
    this.versionContainer = versionContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomHalf;
      ImageView bottomHalf = ViewBindings.findChildViewById(rootView, id);
      if (bottomHalf == null) {
        break missingId;
      }

      id = R.id.topHalf;
      ImageView topHalf = ViewBindings.findChildViewById(rootView, id);
      if (topHalf == null) {
        break missingId;
      }

      id = R.id.updateLater;
      PrimaryButton updateLater = ViewBindings.findChildViewById(rootView, id);
      if (updateLater == null) {
        break missingId;
      }

      id = R.id.versionContainer;
      LinearLayout versionContainer = ViewBindings.findChildViewById(rootView, id);
      if (versionContainer == null) {
        break missingId;
      }

      return new FragmentSplashBinding((FrameLayout) rootView, bottomHalf, topHalf, updateLater, versionContainer);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
