/*
 * Binds the component_item_left_right_texts_loading layout: a LinearLayout root with a left text,
 * a right text and a shimmer layout. inflate creates the tree unattached, adds it to the parent
 * only on request, and always passes it through bind. bind resolves the three children in order
 * and throws on the first one it cannot find.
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
import com.privovik.squireui.indicators.SquireShimmerLayout;

public final class ComponentItemLeftRightTextsLoadingBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView leftTextView;
  public final TextView rightTextView;
  public final SquireShimmerLayout shimmer;

  public ComponentItemLeftRightTextsLoadingBinding(LinearLayout rootView, TextView leftTextView, TextView rightTextView, SquireShimmerLayout shimmer) {
    this.rootView = rootView;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemLeftRightTextsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemLeftRightTextsLoadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still gives the root its layout params from the parent;
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.component_item_left_right_texts_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemLeftRightTextsLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when left_text_view exists but right_text_view does
    // not, the break leaves id at right_text_view and the shimmer is never looked up.
    missingId: {
      id = R.id.left_text_view;
      TextView leftTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.right_text_view;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      SquireShimmerLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Only reached when all three children are found; the root is cast to the layout's
      // LinearLayout.
      return new ComponentItemLeftRightTextsLoadingBinding((LinearLayout) rootView, leftTextView, rightTextView, shimmer);
    }
    // The message carries the resource name of the missing ID, not its number, which keeps the
    // failure readable.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
