/*
 * Inflates the edit-email layout for the given parent without attaching it, then looks up the
 * title text and the labeled email input. It wraps them, with the root LinearLayout, in a binding
 * for a new EditEmailViewImpl that has its own relay.
 */
package app.accountdisabled;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.inputs.LabeledInput;
import com.google.android.material.textview.MaterialTextView;

import app.alerts.ViewInflateUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.SwitchableLayoutBinding;

public final class EditEmailViewFactory extends Lambda implements Function1 {
    public static final EditEmailViewFactory INSTANCE = new EditEmailViewFactory();

    public EditEmailViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object group) {
        ViewGroup it = (ViewGroup) group;
        Intrinsics.checkNotNullParameter(it, "it");
        View view = ViewInflateUtils.inflateView(it, R.layout.rib_edit_email, it, false);
        // missingId is updated before each lookup, so when one fails the thrown message names that
        // view; with the title present but the input absent, it names emailInput.
        int missingId = R.id.editEmailTitle;
        MaterialTextView materialTextView = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.editEmailTitle);
        if (materialTextView != null) {
            missingId = R.id.emailInput;
            LabeledInput labeledInput = (LabeledInput) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.emailInput);
            if (labeledInput != null) {
                // The root is cast to LinearLayout, so the layout's top element must be one.
                LinearLayout root = (LinearLayout) view;
                SwitchableLayoutBinding binding = new SwitchableLayoutBinding(root, materialTextView, labeledInput, root);
                // Flag 2 tells the constructor to create a fresh relay, which is why null is
                // passed for it.
                return new EditEmailViewImpl(binding, null, 2);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
