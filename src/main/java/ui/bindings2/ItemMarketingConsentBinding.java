/*
 * Binds two text views and an icon under a LinearLayout root. Both inflate overloads delegate to
 * bind, which checks the three children in order and throws naming the first one missing.
 */
package ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;

public final class ItemMarketingConsentBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final MaterialTextView promptDescriptionPart1;
  public final MaterialTextView promptDescriptionPart2;
  public final AppCompatImageView promptIcon;

  /**
   * Assigns without checks; bind guarantees non-null arguments.
   */
  public ItemMarketingConsentBinding(LinearLayout rootView, MaterialTextView promptDescriptionPart1, MaterialTextView promptDescriptionPart2, AppCompatImageView promptIcon) {
    this.rootView = rootView;
    this.promptDescriptionPart1 = promptDescriptionPart1;
    this.promptDescriptionPart2 = promptDescriptionPart2;
    this.promptIcon = promptIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketingConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketingConsentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so that root is the row's own view; attaching is done separately when
    // requested.
    View root = inflater.inflate(R.layout.item_marketing_consent, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingConsentBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the error path can name it.
    int id;
    missingId: {
      id = R.id.promptDescriptionPart1;
      MaterialTextView promptDescriptionPart1 = ViewBindings.findChildViewById(rootView, id);
      if (promptDescriptionPart1 == null) {
        break missingId;
      }

      id = R.id.promptDescriptionPart2;
      MaterialTextView promptDescriptionPart2 = ViewBindings.findChildViewById(rootView, id);
      if (promptDescriptionPart2 == null) {
        break missingId;
      }

      id = R.id.promptIcon;
      AppCompatImageView promptIcon = ViewBindings.findChildViewById(rootView, id);
      if (promptIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemMarketingConsentBinding((LinearLayout) rootView, promptDescriptionPart1, promptDescriptionPart2, promptIcon);
    }
    // Example: if promptIcon is absent, both text views are found, id stays R.id.promptIcon, and
    // the message ends with a name of the form package:id/promptIcon.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
