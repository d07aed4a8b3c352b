/*
 * Binds item_all_caps_title, a layout made of a single TextView with no named children, so the
 * binding holds only its root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;

public final class ItemAllCapsTitleBinding implements ViewBinding {
  public final TextView rootView;

  public ItemAllCapsTitleBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCapsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCapsTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_caps_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCapsTitleBinding bind(@NonNull View rootView) {
    // The only explicit failure is a null root. There are no child IDs, so there is no
    // missing-view message to build.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if a view of another type is passed in.
    return new ItemAllCapsTitleBinding((TextView) rootView);
  }
}
