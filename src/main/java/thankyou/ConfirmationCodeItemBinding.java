/*
 * Binds the confirmation code item layout: inflate builds it and hands the root to bind. bind
 * finds the title and code text views and throws NullPointerException naming the first one that is
 * missing. The root must be a LinearLayout, or the cast throws ClassCastException.
 */
package thankyou;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;

public final class ConfirmationCodeItemBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView title;
  public final TextView code;

  public ConfirmationCodeItemBinding(LinearLayout rootView, TextView title, TextView code) {
    this.rootView = rootView;
    this.title = title;
    this.code = code;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationCodeItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. When attachToParent is set, addView attaches the
    // root before bind runs, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_confirmation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationCodeItemBinding bind(@NonNull View rootView) {
    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title != null) {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code != null) {
        return new ConfirmationCodeItemBinding((LinearLayout) rootView, title, code);
      }
    }
    // id is switched before each lookup, so it names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
