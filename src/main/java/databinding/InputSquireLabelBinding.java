/*
 * Binds the input_squire_label layout, whose root is itself the label text view, so no child
 * lookup is needed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;

public final class InputSquireLabelBinding implements ViewBinding {
  public final MaterialTextView rootView;
  public final MaterialTextView label;

  public InputSquireLabelBinding(MaterialTextView rootView, MaterialTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InputSquireLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputSquireLabelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_squire_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputSquireLabelBinding bind(@NonNull View rootView) {
    // This check is the only explicit failure path. No ID search happens, so a root of the wrong
    // type surfaces as a ClassCastException from the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same view object fills both rootView and label, so a change made through either name
    // shows on the one view.
    return new InputSquireLabelBinding((MaterialTextView) rootView, (MaterialTextView) rootView);
  }
}
