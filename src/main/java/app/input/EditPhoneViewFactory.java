/*
 * Inflates the edit-phone layout into a given parent without attaching it and binds its three
 * required children into a BottomSheetBinding. It returns an EditPhoneViewImpl that gets a new
 * relay. Missing children end the call with an exception.
 */
package app.input;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.alerts.ViewInflateUtils;

import bindings.BottomSheetBinding;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.inputs.PhoneInput;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditPhoneViewFactory
extends Lambda<EditPhoneView>
implements Function1<ViewGroup, EditPhoneView> {
    public static final EditPhoneViewFactory INSTANCE = new EditPhoneViewFactory();

    public EditPhoneViewFactory() {
        super(1);
    }

    @Override
    public final EditPhoneView invoke(ViewGroup group) {
        Intrinsics.checkNotNullParameter(group, "it");
        // The final false leaves attaching to the caller. The parent group is used only for layout
        // parameters.
        View view = ViewInflateUtils.inflate(group, R.layout.rib_edit_phone, group, false);
        // n always holds the id currently being looked up, so a failure message names the first
        // missing child.
        int n = R.id.editPhoneInput;
        PhoneInput phoneInput = (PhoneInput)ViewBindings.findChildViewById(view, R.id.editPhoneInput);
        if (phoneInput != null) {
            n = R.id.editPhoneTitle;
            MaterialTextView materialTextView = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.editPhoneTitle);
            if (materialTextView != null) {
                // The label id comes from another module's R class, not from this app's R.
                n = com.privovik.entities.R.id.label;
                MaterialTextView materialTextView2 = (MaterialTextView)ViewBindings.findChildViewById(view, com.privovik.entities.R.id.label);
                if (materialTextView2 != null) {
                    // The inflated root must be a LinearLayout. It is passed both as the root and
                    // as the container.
                    LinearLayout linearLayout = (LinearLayout)view;
                    // The null relay with mask 2 makes EditPhoneViewImpl create its own
                    // PublishRelay.
                    return new EditPhoneViewImpl(new BottomSheetBinding(linearLayout, phoneInput, materialTextView, materialTextView2, linearLayout, 2), null, 2);
                }
            }
        }
        // If the title is missing, for example, n is editPhoneTitle and its resource name is
        // reported.
        String string = "Missing required view with ID: ".concat(view.getResources().getResourceName(n));
        throw new NullPointerException(string);
    }
}
