/*
 * Holds the three children of the input_squire_list layout: a plain focusable view, a hint text
 * and a list, all under a FrameLayout root. bind looks them up in that order and reports only the
 * first missing ID. The inflate overloads just build the tree and pass its root to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.list.SquireRecyclerView;

public final class InputSquireListBinding implements ViewBinding {
  public final FrameLayout rootView;
  /**
   * This field is typed only as View, so a child of any view class with that ID satisfies the
   * lookup.
   */
  public final View focusableView;
  public final TextView hint;
  public final SquireRecyclerView list;

  public InputSquireListBinding(FrameLayout rootView, View focusableView, TextView hint, SquireRecyclerView list) {
    this.rootView = rootView;
    this.focusableView = focusableView;
    this.hint = hint;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputSquireListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputSquireListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView only when asked keeps the returned root the
    // list's own frame. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.input_squire_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputSquireListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.focusableView;
      View focusableView = ViewBindings.findChildViewById(rootView, id);
      if (focusableView == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.list;
      SquireRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast requires the layout root to be a FrameLayout, or it
      // throws ClassCastException.
      return new InputSquireListBinding((FrameLayout) rootView, focusableView, hint, list);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
