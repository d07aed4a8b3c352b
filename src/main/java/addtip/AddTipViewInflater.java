/*
 * Creates an AddTipView for a parent. It inflates the rib_add_tip_embedded layout against the
 * parent, looks up each required child by id and builds the binding and the view from them. The
 * lookups are nested, so each one runs only after the previous one found its view, and the first
 * missing view ends the chain. The view receives no relay, so it makes a fresh one.
 */
package addtip;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alerts.ViewInflateUtils;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.buttons.SelectButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import ui.bindings2.AddTipBinding;

public final class AddTipViewInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * One shared instance; AddTipView.DefaultViewFactory hands it out for every view.
     */
    public static final AddTipViewInflater INSTANCE = new AddTipViewInflater();

    public AddTipViewInflater() {
        // Declares a function of one argument, the parent ViewGroup.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ViewGroup parent = (ViewGroup) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "it");
        View inflatedView = ViewInflateUtils.inflateView(parent, R.layout.rib_add_tip_embedded, parent, false);

        // id always holds the view currently being looked up, so a failed lookup makes the
        // exception below report that view and not a later one. Example: if apply_button is
        // absent, id still holds R.id.apply_button when the chain stops.
        int id = R.id.addTip;
        MaterialTextView addTip = (MaterialTextView) ViewBindings.findChildViewById(inflatedView, R.id.addTip);
        if (addTip != null) {
            id = R.id.apply_button;
            PrimaryButton applyButton = (PrimaryButton) ViewBindings.findChildViewById(inflatedView, R.id.apply_button);
            if (applyButton != null) {
                id = R.id.close_button;
                CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(inflatedView, R.id.close_button);
                if (closeButton != null) {
                    id = R.id.custom_tip_input;
                    AppCompatEditText customTipInput = (AppCompatEditText) ViewBindings.findChildViewById(inflatedView, R.id.custom_tip_input);
                    if (customTipInput != null) {
                        id = R.id.detailedTip;
                        MaterialTextView detailedTip = (MaterialTextView) ViewBindings.findChildViewById(inflatedView, R.id.detailedTip);
                        if (detailedTip != null) {
                            // The layout's root must itself be a ConstraintLayout; it is cast
                            // without a lookup and fills two slots of the binding.
                            ConstraintLayout root = (ConstraintLayout) inflatedView;
                            id = R.id.tip_1;
                            SelectButton tip1 = (SelectButton) ViewBindings.findChildViewById(inflatedView, R.id.tip_1);
                            if (tip1 != null) {
                                id = R.id.tip_2;
                                SelectButton tip2 = (SelectButton) ViewBindings.findChildViewById(inflatedView, R.id.tip_2);
                                if (tip2 != null) {
                                    id = R.id.tip_3;
                                    SelectButton tip3 = (SelectButton) ViewBindings.findChildViewById(inflatedView, R.id.tip_3);
                                    if (tip3 != null) {
                                        id = R.id.tip_4;
                                        SelectButton tip4 = (SelectButton) ViewBindings.findChildViewById(inflatedView, R.id.tip_4);
                                        if (tip4 != null) {
                                            id = R.id.tipCustom;
                                            SelectButton tipCustom = (SelectButton) ViewBindings.findChildViewById(inflatedView, R.id.tipCustom);
                                            if (tipCustom != null) {
                                                id = R.id.tipNone;
                                                SelectButton tipNone = (SelectButton) ViewBindings.findChildViewById(inflatedView, R.id.tipNone);
                                                if (tipNone != null) {
                                                    AddTipBinding binding = new AddTipBinding(root, addTip, applyButton, closeButton, customTipInput, detailedTip, root, tip1, tip2, tip3,
                                                            tip4, tipCustom, tipNone);
                                                    // Passing null with mask 2 makes the constructor
                                                    // create its own relay.
                                                    return new AddTipView(binding, null, 2);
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
        // Reached only when one lookup returned null; getResourceName turns that numeric id into
        // its full resource name for the message.
        String missingId = inflatedView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
