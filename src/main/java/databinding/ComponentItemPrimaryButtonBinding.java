/*
 * Binds the component_item_primary_button layout, whose root is the PrimaryButton itself. The
 * binding holds just that view, and bind only checks the root for null and casts it. Nothing in
 * this layout can be missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.PrimaryButton;

public final class ComponentItemPrimaryButtonBinding implements ViewBinding {
  public final PrimaryButton rootView;

  public ComponentItemPrimaryButtonBinding(PrimaryButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PrimaryButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, then added to the parent only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.component_item_primary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemPrimaryButtonBinding bind(@NonNull View rootView) {
    // Rejects a null root from Java callers at once, naming the parameter, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ComponentItemPrimaryButtonBinding((PrimaryButton) rootView);
  }
}
