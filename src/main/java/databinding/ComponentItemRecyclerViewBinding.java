/*
 * Binds the component_item_recycler_view layout, whose root is a SquireRecyclerView with nothing
 * else around it. bind therefore does no child lookups: it checks the root and casts it, and
 * inflate simply routes the new tree through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.list.SquireRecyclerView;

public final class ComponentItemRecyclerViewBinding implements ViewBinding {
  public final SquireRecyclerView rootView;

  public ComponentItemRecyclerViewBinding(SquireRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquireRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout params come from the parent; attachToParent with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.component_item_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemRecyclerViewBinding bind(@NonNull View rootView) {
    // A null root from a Java caller fails here, naming the parameter, instead of producing a
    // binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ComponentItemRecyclerViewBinding((SquireRecyclerView) rootView);
  }
}
