/*
 * Binds the component_primary_button_indicator layout: a LinearLayout root holding a PrimaryButton
 * and a ProcessingIndicator. inflate builds the tree unattached, adds it to the parent on request,
 * and calls bind. bind finds the button and then the indicator, throwing with the resource name of
 * whichever is missing first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

public final class ComponentPrimaryButtonIndicatorBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final PrimaryButton button;
  public final ProcessingIndicator progressView;

  public ComponentPrimaryButtonIndicatorBinding(LinearLayout rootView, PrimaryButton button, ProcessingIndicator progressView) {
    this.rootView = rootView;
    this.button = button;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPrimaryButtonIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPrimaryButtonIndicatorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when attachToParent is true, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.component_primary_button_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPrimaryButtonIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID before its lookup means a break leaves id on the view that failed; a layout
    // lacking both views reports only button, since the search stops there.
    missingId: {
      id = R.id.button;
      PrimaryButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProcessingIndicator progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Reached only when both children are found; the root cast expects the layout's top element
      // to be a LinearLayout.
      return new ComponentPrimaryButtonIndicatorBinding((LinearLayout) rootView, button, progressView);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
