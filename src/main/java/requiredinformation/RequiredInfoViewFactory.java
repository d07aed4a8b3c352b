/*
 * Turns a parent ViewGroup into a RequiredInformationView2. It inflates the layout, then looks up
 * each required child by ID in a fixed order and stops at the first one missing. When all are
 * found, they go into a PhoneFormBinding, with the root ScrollView passed in two slots, and the
 * view is built around that binding.
 */
package requiredinformation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.alerts.ViewInflateUtils;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.inputs.LabeledInput;
import com.privovik.squireui.inputs.PhoneInput;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.PhoneFormBinding;

// Inflates rib_required_information, binds its views and builds the view around the binding
public final class RequiredInfoViewFactory extends Lambda implements Function1 {
    /**
     * The factory keeps no state, so this one instance can serve every call.
     */
    public static final RequiredInfoViewFactory instance = new RequiredInfoViewFactory();

    public RequiredInfoViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        View rootView = ViewInflateUtils.inflateView(parent, R.layout.rib_required_information, parent, false);
        // i always holds the ID being looked up, so a failed lookup leaves it naming the missing
        // view for the error at the end; for example, if continueButton is absent, i is still
        // R.id.continueButton when the nesting exits and the message shows that resource name.
        int i = R.id.close;
        CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(rootView, i);
        if (closeButton != null) {
            i = R.id.continueButton;
            PrimaryButton primaryButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, i);
            if (primaryButton != null) {
                // The description, label and title IDs come from other modules' R classes; lookups
                // only need the integer ID to exist in this layout.
                i = com.privovik.entities.R.id.description;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
                if (materialTextView != null) {
                    i = R.id.emailInput;
                    LabeledInput labeledInput = (LabeledInput) ViewBindings.findChildViewById(rootView, i);
                    if (labeledInput != null) {
                        i = R.id.firstNameInput;
                        LabeledInput labeledInput2 = (LabeledInput) ViewBindings.findChildViewById(rootView, i);
                        if (labeledInput2 != null) {
                            i = R.id.footerLabel;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
                            if (materialTextView2 != null) {
                                i = com.privovik.entities.R.id.label;
                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
                                if (materialTextView3 != null) {
                                    i = R.id.lastNameInput;
                                    LabeledInput labeledInput3 = (LabeledInput) ViewBindings.findChildViewById(rootView, i);
                                    if (labeledInput3 != null) {
                                        // The root must be a ScrollView; this cast runs after the
                                        // first eight lookups, so a different root type throws
                                        // ClassCastException instead of the missing-view error.
                                        ScrollView rootView2 = (ScrollView) rootView;
                                        i = R.id.phone;
                                        PhoneInput phoneInput = (PhoneInput) ViewBindings.findChildViewById(rootView, i);
                                        if (phoneInput != null) {
                                            i = R.id.phoneTouchView;
                                            // phoneTouchView is kept as a plain View, so the
                                            // layout may use any view type for it.
                                            View n = ViewBindings.findChildViewById(rootView, i);
                                            if (n != null) {
                                                i = R.id.rib_sign_up_second;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                if (constraintLayout != null) {
                                                    i = com.stripe.android.R.id.title;
                                                    MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (materialTextView4 != null) {
                                                        // rootView2 is passed twice, as the binding root and
                                                        // again in the tenth slot, so both refer to the same
                                                        // ScrollView.
                                                        PhoneFormBinding binding = new PhoneFormBinding(rootView2, closeButton, primaryButton, materialTextView, labeledInput, labeledInput2, materialTextView2, materialTextView3, labeledInput3, rootView2, phoneInput, n, constraintLayout, materialTextView4);
                                                        return new RequiredInformationView2(binding, null, 2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the stored ID is turned into its resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
