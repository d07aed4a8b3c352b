/*
 * Binds the component_item_contact_information layout, a ConstraintLayout with email, first-name,
 * last-name and phone inputs plus a phone label. The class name does not follow the layout name,
 * so the layout is known only from the inflate call. inflate creates the tree unattached and
 * passes it to bind. bind resolves the five children in a fixed order and throws on the first
 * missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.privovik.squireui.inputs.SquireEmailInput;
import com.privovik.squireui.inputs.SquirePhoneInput;
import com.privovik.squireui.inputs.SquireTextInput;

public final class ContactInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final SquireEmailInput emailInput;
  public final SquireTextInput firstNameInput;
  public final SquireTextInput lastNameInput;
  public final SquirePhoneInput phoneInput;
  public final TextView phoneLabel;

  public ContactInfoBinding(ConstraintLayout rootView, SquireEmailInput emailInput, SquireTextInput firstNameInput, SquireTextInput lastNameInput, SquirePhoneInput phoneInput, TextView phoneLabel) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is component_item_contact_information, not a file named after this
    // class; attachToParent adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_item_contact_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the first absent view ends the search with its ID
    // kept. If only phoneInput is missing, the email and name inputs are found, phone_label is
    // never looked up, and the error names phoneInput.
    missingId: {
      id = R.id.emailInput;
      SquireEmailInput emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      SquireTextInput firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      SquireTextInput lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      SquirePhoneInput phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast expects the layout's top element
      // to be a ConstraintLayout.
      return new ContactInfoBinding((ConstraintLayout) rootView, emailInput, firstNameInput, lastNameInput, phoneInput, phoneLabel);
    }
    // Converts the ID held at the break into its resource name so the thrown message identifies
    // the missing view.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
