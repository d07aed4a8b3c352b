/*
 * Binds the phone input layout. bind looks up the chevron, country code, country selector, icon
 * and edit text by id in that order. It throws on the first one that is absent, so only one
 * missing id is reported even when several are.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.widgets.SelectCountryWidget;

public final class PhoneInputBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView chevron;
  public final MaterialTextView code;
  public final SelectCountryWidget countries;
  public final ImageView icon;
  public final AppCompatEditText input;
  /**
   * The same edit text as input, kept under a second name; the constructor fills both fields from
   * one argument.
   */
  public final AppCompatEditText phoneEditText;

  public PhoneInputBinding(LinearLayout rootView, ImageView chevron, MaterialTextView code, SelectCountryWidget countries, ImageView icon, AppCompatEditText input) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.code = code;
    this.countries = countries;
    this.icon = icon;
    this.input = input;
    this.phoneEditText = input;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Uses the input_squire_phone layout. Attaching is done separately below so the returned
    // binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.input_squire_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several views are
      // missing.
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.code;
      MaterialTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.countries;
      SelectCountryWidget countries = ViewBindings.findChildViewById(rootView, id);
      if (countries == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; the children's types were already
      // fixed by the typed lookups.
      return new PhoneInputBinding((LinearLayout) rootView, chevron, code, countries, icon, input);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
