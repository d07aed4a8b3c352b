/*
 * Binds the input_squire_money layout: a LinearLayout row with a currency label and a material
 * text field, whose edit text is inputView. bind resolves currency_view, input_layout and
 * input_view in that order. It builds the binding only when all three exist, and otherwise throws
 * naming the first missing one.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.privovik.SquireDapper.R;

public final class InputSquireMoneyBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView currencyView;
  public final TextInputLayout inputLayout;
  public final TextInputEditText inputView;

  public InputSquireMoneyBinding(LinearLayout rootView, TextView currencyView, TextInputLayout inputLayout, TextInputEditText inputView) {
    this.rootView = rootView;
    this.currencyView = currencyView;
    this.inputLayout = inputLayout;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputSquireMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputSquireMoneyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_squire_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputSquireMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource IDs here are snake_case while the fields are camelCase; for example,
      // R.id.currency_view fills currencyView.
      id = R.id.currency_view;
      TextView currencyView = ViewBindings.findChildViewById(rootView, id);
      if (currencyView == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_view;
      // The lookup searches all descendants of rootView, not only its direct children, so an edit
      // text nested inside inputLayout is still found.
      TextInputEditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      return new InputSquireMoneyBinding((LinearLayout) rootView, currencyView, inputLayout, inputView);
    }
    // id holds the failing lookup. For example, if input_layout is missing, the message names
    // input_layout and input_view is never searched.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
