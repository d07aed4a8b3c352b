/*
 * Binds the component_item_left_right_texts layout, a LinearLayout with a left and a right text
 * view. Unlike the other bindings, it offers only the three-argument inflate, so callers must pass
 * a parent (or null) and the attach flag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;

public final class LeftRightTextsBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView leftText;
  public final TextView rightText;

  public LeftRightTextsBinding(LinearLayout rootView, TextView leftText, TextView rightText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftRightTextsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; the parent only provides layout parameters unless
    // attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.component_item_left_right_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftRightTextsBinding bind(@NonNull View rootView) {
    // Nested null checks do the job of the labeled block. id is reassigned to right_text only
    // after left_text is found, so falling through to the exception reports the first absent ID.
    int id = R.id.left_text;
    TextView leftText = ViewBindings.findChildViewById(rootView, id);
    if (leftText != null) {
      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText != null) {
        return new LeftRightTextsBinding((LinearLayout) rootView, leftText, rightText);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
