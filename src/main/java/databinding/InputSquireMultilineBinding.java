/*
 * Binds the input_squire_multiline layout, whose root is a TextInputLayout holding the edit text
 * and a view counting the characters left. bind finds charsCountLeft and then input beneath that
 * root. If either is not found, it throws a NullPointerException naming the first missing ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.privovik.SquireDapper.R;

public final class InputSquireMultilineBinding implements ViewBinding {
  /**
   * The root is the text field container itself, so getRoot hands callers the TextInputLayout
   * rather than a generic wrapper.
   */
  public final TextInputLayout rootView;
  public final TextView charsCountLeft;
  public final TextInputEditText input;

  public InputSquireMultilineBinding(TextInputLayout rootView, TextView charsCountLeft, TextInputEditText input) {
    this.rootView = rootView;
    this.charsCountLeft = charsCountLeft;
    this.input = input;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputSquireMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputSquireMultilineBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned whether or not it is attached, because inflation uses
    // attachToRoot false and addView is a separate step.
    View root = inflater.inflate(R.layout.input_squire_multiline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputSquireMultilineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.charsCountLeft;
      TextView charsCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (charsCountLeft == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a TextInputLayout.
      return new InputSquireMultilineBinding((TextInputLayout) rootView, charsCountLeft, input);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
