/*
 * Binds the text input layout, whose root is itself a TextInputLayout. bind looks up only the
 * inner edit text, and throws with its resource name when it is absent.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.privovik.SquireDapper.R;

public final class TextInputBinding implements ViewBinding {
  public final TextInputLayout rootView;
  public final TextInputEditText input;
  /**
   * The same object as rootView. bind passes the root for both, so there is no separate layout
   * view to find.
   */
  public final TextInputLayout inputLayout;

  public TextInputBinding(TextInputLayout rootView, TextInputEditText input, TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.input = input;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_squire_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The root is cast twice to the same type: once for rootView and once for inputLayout. A
      // root of any other type fails here.
      return new TextInputBinding((TextInputLayout) rootView, input, (TextInputLayout) rootView);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
