/*
 * Builds the appointment-lookup verification screen from a parent ViewGroup. The layout is
 * inflated, then each required child view is looked up in a fixed order. Either all of them are
 * found and wrapped in a VerificationBinding handed to a new ValriNixPresenter, or a
 * NullPointerException names the first child that is absent. Nothing is stored between calls, so
 * one shared instance serves every inflation.
 */
package app.lookup;

import app.alerts.ViewInflateUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.inputs.VerificationCodeTextfield;

import androidx.viewbinding.ViewBindings;

import ui.bindings2.VerificationBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument function from a parent ViewGroup to a ValriNixPresenter, which is a
 * VerificationCodeComponent.
 */
public final class ValriNixBinder extends Lambda implements Function1 {

    /**
     * Stateless, so this single instance is what the presenter's InflaterProvider hands out.
     */
    public static final ValriNixBinder INSTANCE =
            new ValriNixBinder();

    public ValriNixBinder() {
        // Arity 1, matching the single ViewGroup argument of invoke.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ViewGroup viewGroup = (ViewGroup) o;
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        // Inflated against the parent but with attach set to false, so the view comes back
        // detached and the parent is not changed here.
        View inflateView = ViewInflateUtils.inflateView(viewGroup, R.layout.rib_appointment_lookup, viewGroup, false);
        // i always holds the ID of the view being looked up and is reassigned before each lookup,
        // so the exception below names the first missing view; for example, if containerCode is
        // absent, i is R.id.containerCode when the chain stops.
        int i = R.id.buttonClose;
        CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(inflateView, R.id.buttonClose);
        if (closeButton != null) {
            i = R.id.containerCode;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflateView, R.id.containerCode);
            if (linearLayout != null) {
                i = R.id.fieldVerificationCode;
                VerificationCodeTextfield verificationCodeTextfield = (VerificationCodeTextfield) ViewBindings.findChildViewById(inflateView, R.id.fieldVerificationCode);
                if (verificationCodeTextfield != null) {
                    i = R.id.iconSignIn;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateView, R.id.iconSignIn);
                    if (imageView != null) {
                        i = R.id.labelSignIn;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflateView, R.id.labelSignIn);
                        if (textView != null) {
                            i = R.id.textVerificationConfirm;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflateView, R.id.textVerificationConfirm);
                            if (textView2 != null) {
                                i = R.id.topGuideline;
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflateView, R.id.topGuideline);
                                if (guideline != null) {
                                    // The root is cast to FrameLayout, so the layout's root must
                                    // be one. The relay is passed as null with mask 2, so the
                                    // presenter creates its own relay.
                                    return new ValriNixPresenter(new VerificationBinding((FrameLayout) inflateView, closeButton, linearLayout, verificationCodeTextfield, imageView, textView, textView2, guideline), null, 2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i)));
    }
}
