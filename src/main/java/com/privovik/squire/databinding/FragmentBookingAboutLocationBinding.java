/*
 * Holds typed references to the views of the fragment_booking_about_location layout, whose root is
 * a ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * looks up eight child views by id: an action button, a FrameLayout container, a close button,
 * three text views, a list and a plain View named topLine. If any is missing, bind throws a
 * NullPointerException carrying that view's resource name.
 */
package com.privovik.squire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.list.SquireRecyclerView;

public final class FragmentBookingAboutLocationBinding implements ViewBinding {
  /**
   * Every field below is non-null for a binding returned by bind, since bind checks each one
   * first.
   */
  public final ConstraintLayout rootView;
  public final PrimaryButton actionButton;
  public final FrameLayout buttonsContainer;
  public final CloseButton closeButton;
  public final TextView description;
  public final TextView distance;
  public final SquireRecyclerView list;
  public final TextView title;
  public final View topLine;

  public FragmentBookingAboutLocationBinding(ConstraintLayout rootView, PrimaryButton actionButton, FrameLayout buttonsContainer, CloseButton closeButton, TextView description, TextView distance, SquireRecyclerView list, TextView title, View topLine) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.buttonsContainer = buttonsContainer;
    this.closeButton = closeButton;
    this.description = description;
    this.distance = distance;
    this.list = list;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingAboutLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are dropped when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingAboutLocationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added to parent by hand when asked, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_booking_about_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingAboutLocationBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block replaces nested ifs. Any null lookup breaks out to the throw below, with id
    // still set to that view's id.
    missingId: {
      id = R.id.actionButton;
      PrimaryButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      FrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      CloseButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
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

      id = R.id.topLine;
      // topLine is looked up as a plain View, so a view of any class with this id satisfies it.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, matching the type of
      // rootView.
      return new FragmentBookingAboutLocationBinding((ConstraintLayout) rootView, actionButton, buttonsContainer, closeButton, description, distance, list, title, topLine);
    }
    // For example, a layout lacking the distance view ends here with id equal to R.id.distance,
    // and the message carries its resource name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
