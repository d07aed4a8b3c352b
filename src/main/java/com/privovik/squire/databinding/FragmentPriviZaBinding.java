/*
 * Binds the fragment_booking_thank_you layout to FragmentPriviZaBinding. Its FrameLayout root
 * holds a Lottie animation, a second FrameLayout named rootThankYou, a close button, a
 * SquireRecyclerView list and a title. bind requires all five children, checking them in field
 * order, and throws a NullPointerException naming the first missing id. Both inflate overloads
 * hand the inflated root to bind.
 */
package com.privovik.squire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.list.SquireRecyclerView;

public final class FragmentPriviZaBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final LottieAnimationView lottieView;
  public final FrameLayout rootThankYou;
  public final CloseButton close;
  public final SquireRecyclerView list;
  public final TextView title;

  public FragmentPriviZaBinding(FrameLayout rootView, LottieAnimationView lottieView, FrameLayout rootThankYou,
      CloseButton close, SquireRecyclerView list, TextView title) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.rootThankYou = rootThankYou;
    this.close = close;
    this.list = list;
    this.title = title;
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
    // The parent, when given, only shapes the root's layout params. Attaching waits for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_booking_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriviZaBinding bind(@NonNull View rootView) {
    int id;
    // rootThankYou is found among the views below the root, never the root itself. Like the others
    // it must exist, and a null at any step leaves id pointing at that view for the error.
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

      id = R.id.close;
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.list;
      SquireRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new FragmentPriviZaBinding((FrameLayout) rootView, lottieView, rootThankYou, close, list, title);
    }
    // The resource name gives the message a readable id instead of a number.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
