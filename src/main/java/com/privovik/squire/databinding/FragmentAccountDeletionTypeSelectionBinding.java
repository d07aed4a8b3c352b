/*
 * Holds typed references to the views of the fragment_account_deletion_type_selection layout.
 * These are a close button, deleteContainer and disableContainer as MaterialCardView each with an
 * ImageView icon, a header loader and a NestedScrollView. The inflate overloads inflate the layout
 * and hand its root to bind, which looks up all seven views by id. A caller gets either a binding
 * with every field set or a NullPointerException that names the missing id.
 */
package com.privovik.squire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

public final class FragmentAccountDeletionTypeSelectionBinding implements ViewBinding {
  /**
   * The root is typed as FrameLayout because bind casts the inflated root to that class.
   */
  public final FrameLayout rootView;
  public final CloseButton close;
  public final MaterialCardView deleteContainer;
  public final ImageView deleteSelectedIcon;
  public final MaterialCardView disableContainer;
  public final ImageView disableSelectedIcon;
  public final ProcessingIndicator headerLoader;
  public final NestedScrollView nestedScrollView;

  public FragmentAccountDeletionTypeSelectionBinding(FrameLayout rootView, CloseButton close, MaterialCardView deleteContainer, ImageView deleteSelectedIcon, MaterialCardView disableContainer, ImageView disableSelectedIcon, ProcessingIndicator headerLoader, NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.close = close;
    this.deleteContainer = deleteContainer;
    this.deleteSelectedIcon = deleteSelectedIcon;
    this.disableContainer = disableContainer;
    this.disableSelectedIcon = disableSelectedIcon;
    this.headerLoader = headerLoader;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeletionTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeletionTypeSelectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but attached separately, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_deletion_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeletionTypeSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null by breaking out of this block.
    missingId: {
      id = R.id.close;
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.deleteContainer;
      // The lookup's type comes from the local variable, so a view with this id but another class
      // fails with ClassCastException rather than returning null.
      MaterialCardView deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.deleteSelectedIcon;
      ImageView deleteSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteSelectedIcon == null) {
        break missingId;
      }

      id = R.id.disableContainer;
      MaterialCardView disableContainer = ViewBindings.findChildViewById(rootView, id);
      if (disableContainer == null) {
        break missingId;
      }

      id = R.id.disableSelectedIcon;
      ImageView disableSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (disableSelectedIcon == null) {
        break missingId;
      }

      id = R.id.headerLoader;
      ProcessingIndicator headerLoader = ViewBindings.findChildViewById(rootView, id);
      if (headerLoader == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Only here, with all seven views found, is a binding created.
      return new FragmentAccountDeletionTypeSelectionBinding((FrameLayout) rootView, close, deleteContainer, deleteSelectedIcon, disableContainer, disableSelectedIcon, headerLoader, nestedScrollView);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a name
    // rather than a number.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
