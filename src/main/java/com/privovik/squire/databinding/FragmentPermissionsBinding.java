/*
 * Holds the views of the fragment_permissions layout: a FrameLayout root with close and continue
 * buttons, a description text, an icon image and a title. bind looks the five children up by id in
 * declaration order. On the first one not found, it throws a NullPointerException carrying that
 * id's resource name. inflate never returns a binding without going through bind.
 */
package com.privovik.squire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;

public final class FragmentPermissionsBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final CloseButton closeButton;
  public final PrimaryButton continueButton;
  public final TextView descriptionView;
  public final ImageView permissionIcon;
  public final TextView title;

  public FragmentPermissionsBinding(FrameLayout rootView, CloseButton closeButton, PrimaryButton continueButton, TextView descriptionView, ImageView permissionIcon, TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.descriptionView = descriptionView;
    this.permissionIcon = permissionIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root stays detached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView. A true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.fragment_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on any null, with id left at the id just tried. For example,
    // if only permissionIcon is missing, the first three lookups succeed, id becomes
    // R.id.permissionIcon, and title is never searched.
    missingId: {
      id = R.id.closeButton;
      CloseButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      PrimaryButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.permissionIcon;
      ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another type throws ClassCastException here.
      return new FragmentPermissionsBinding((FrameLayout) rootView, closeButton, continueButton, descriptionView, permissionIcon, title);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
