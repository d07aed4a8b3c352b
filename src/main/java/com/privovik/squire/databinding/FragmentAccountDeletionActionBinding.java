/*
 * Holds typed references to the views of the fragment_account_deletion_action layout, so callers
 * use fields such as buttonKeep instead of looking views up. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds the seven child views by id and either returns a
 * full binding or throws a NullPointerException naming the first view it could not find.
 */
package com.privovik.squire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.buttons.SecondaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.list.SquireRecyclerView;

public final class FragmentAccountDeletionActionBinding implements ViewBinding {
  /**
   * rootView is the inflated root; the other fields are the views bind found beneath it.
   */
  public final FrameLayout rootView;
  public final PrimaryButton buttonAction;
  public final SecondaryButton buttonKeep;
  public final LinearLayout buttonsContainer;
  public final CloseButton close;
  public final ProcessingIndicator headerLoader;
  public final SquireRecyclerView recyclerView;
  public final TextView title;

  public FragmentAccountDeletionActionBinding(FrameLayout rootView, PrimaryButton buttonAction, SecondaryButton buttonKeep, LinearLayout buttonsContainer, CloseButton close, ProcessingIndicator headerLoader, SquireRecyclerView recyclerView, TextView title) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonKeep = buttonKeep;
    this.buttonsContainer = buttonsContainer;
    this.close = close;
    this.headerLoader = headerLoader;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeletionActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeletionActionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout params. The view is
    // added afterwards only when asked, and a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.fragment_account_deletion_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeletionActionBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // view.
    int id;
    missingId: {
      id = R.id.buttonAction;
      // findChildViewById searches only the root's descendants, not the root view itself.
      PrimaryButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.buttonKeep;
      SecondaryButton buttonKeep = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeep == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.close;
      CloseButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.headerLoader;
      ProcessingIndicator headerLoader = ViewBindings.findChildViewById(rootView, id);
      if (headerLoader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SquireRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new FragmentAccountDeletionActionBinding((FrameLayout) rootView, buttonAction, buttonKeep, buttonsContainer, close, headerLoader, recyclerView, title);
    }
    // For example, with no buttonKeep view the message ends in the full resource name of
    // R.id.buttonKeep, in the form package:id/buttonKeep.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
