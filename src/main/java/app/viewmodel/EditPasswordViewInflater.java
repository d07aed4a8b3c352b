/*
 * Inflates the rib_edit_password layout for the given parent without attaching it. It then looks
 * up the title and password input by ID and wraps them in an EditPasswordViewImpl. One shared
 * INSTANCE serves as the factory returned by EditPasswordViewImpl.Factory.
 */
package app.viewmodel;

import app.alerts.ViewInflateUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.inputs.LabeledInput;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import ui.bindings2.LabeledInputRowBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditPasswordViewInflater extends Lambda implements Function1 {
  public static final EditPasswordViewInflater INSTANCE = new EditPasswordViewInflater();

  public EditPasswordViewInflater() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    ViewGroup viewGroup = (ViewGroup) obj;
    Intrinsics.checkNotNullParameter(viewGroup, "it");
    View view = ViewInflateUtils.inflateView(viewGroup, R.layout.rib_edit_password, viewGroup, false);
    // missingId tracks the lookup in progress, so the thrown message names the first absent view:
    // the title ID if the title is missing, otherwise the input ID.
    int missingId = R.id.editPasswordTitle;
    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.editPasswordTitle);
    if (materialTextView != null) {
      missingId = R.id.passwordInput;
      LabeledInput labeledInput = (LabeledInput) ViewBindings.findChildViewById(view, R.id.passwordInput);
      if (labeledInput != null) {
        // The inflated root is cast to LinearLayout and used for both layout slots of the binding.
        LinearLayout linearLayout = (LinearLayout) view;
        return new EditPasswordViewImpl(new LabeledInputRowBinding(linearLayout, materialTextView, labeledInput, linearLayout), null, 2);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }
}
