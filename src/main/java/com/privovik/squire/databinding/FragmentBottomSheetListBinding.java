/*
 * Holds typed references into the fragment_bottom_sheet_list layout: a LinearLayout root with a
 * close button, a SquireRecyclerView list and a title text. Every construction path through
 * inflate ends in bind. bind requires all three children and reports the first missing id in a
 * NullPointerException.
 */
package com.privovik.squire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.list.SquireRecyclerView;

public final class FragmentBottomSheetListBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final CloseButton closeButton;
  public final SquireRecyclerView list;
  public final TextView titleText;

  public FragmentBottomSheetListBinding(LinearLayout rootView, CloseButton closeButton, SquireRecyclerView list, TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.list = list;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The optional addView attaches the root
    // afterwards, before the child views are looked up.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetListBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error. closeButton, then list, then titleText are checked, and id
    // keeps the last one tried, so with two views absent only the earlier one is named.
    missingId: {
      id = R.id.closeButton;
      CloseButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.list;
      SquireRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new FragmentBottomSheetListBinding((LinearLayout) rootView, closeButton, list, titleText);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
