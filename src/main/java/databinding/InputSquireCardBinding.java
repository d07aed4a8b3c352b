/*
 * Wraps the input_squire_card layout, whose FrameLayout root holds a single Stripe
 * CardInputWidget, and exposes both as fields. inflate builds the view tree and passes it to bind.
 * bind throws a NullPointerException naming the ID if the widget is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovik.SquireDapper.R;
import com.stripe.android.view.CardInputWidget;

public final class InputSquireCardBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final CardInputWidget cardInputWidget;

  public InputSquireCardBinding(FrameLayout rootView, CardInputWidget cardInputWidget) {
    this.rootView = rootView;
    this.cardInputWidget = cardInputWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputSquireCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputSquireCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and the root is added by hand only when asked, so the
    // return value is the new FrameLayout. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.input_squire_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputSquireCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required child, so the labeled block exits either to the constructor or,
      // with id still set to cardInputWidget, to the exception below.
      id = R.id.cardInputWidget;
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      return new InputSquireCardBinding((FrameLayout) rootView, cardInputWidget);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
