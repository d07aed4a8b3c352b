/*
 * Binds the views of the input_squire_rich layout. inflate builds the tree and hands its root to
 * bind, which finds three child views by id, an ImageView and a Material text field with its
 * layout, and throws on the first one missing. The root is cast to ConstraintLayout.
 */
package viewbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.privovik.SquireDapper.R;

public final class RichInputBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView container;
  public final TextInputEditText titleText;
  public final TextInputLayout title;

  public RichInputBinding(ConstraintLayout rootView, ImageView container, TextInputEditText titleText, TextInputLayout title) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichInputBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind receives the
    // inflated root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.input_squire_rich, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichInputBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving this block through break leaves the id of the
    // missing view in place for the message.
    missingId: {
      // The fields do not match the ids: action is stored as container, input as titleText and
      // input_layout as title.
      id = R.id.action;
      ImageView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws
      // ClassCastException here.
      return new RichInputBinding((ConstraintLayout) rootView, container, titleText, title);
    }
    // Converts the missing id to its resource name so the NullPointerException names the view that
    // was not found.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
