/*
 * Inflates the email sign-in layout into a parent ViewGroup without attaching it, then resolves
 * each required child view by id and packs them into an OutlineActionBinding wrapped in a
 * VerificationCodeDelegate. Lookups run in a fixed nested order, and the first missing view stops
 * the chain and throws a NullPointerException that names that view's resource. The shared instance
 * holds no state, so it can serve as the view factory for any number of inflations.
 */
package app.authemail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.inputs.LabeledInput;
import com.privovik.squireui.inputs.VerificationCodeTextfield;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import app.alerts.ViewInflateUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.OutlineActionBinding;

public final class SignInEmailInflater extends Lambda implements Function1 {
    public static final SignInEmailInflater instance = new SignInEmailInflater();

    public SignInEmailInflater() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ViewGroup it = (ViewGroup) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        // Passing false leaves attaching to the caller; the parent is used only to resolve layout
        // parameters.
        View rootView = ViewInflateUtils.inflateView(it, R.layout.rib_sign_in_email, it, false);
        // i always holds the id currently being looked up, so when a lookup returns null the
        // fall-through below can report exactly which view was missing.
        int i = R.id.buttonClose;
        CloseButton closeButton = (CloseButton)ViewBindings.findChildViewById(rootView, R.id.buttonClose);
        if (closeButton != null) {
            i = R.id.containerCode;
            LinearLayout containerCode = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.containerCode);
            if (containerCode != null) {
                i = R.id.containerInitial;
                LinearLayout containerInitial = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.containerInitial);
                if (containerInitial != null) {
                    i = R.id.emailInput;
                    LabeledInput emailInput = (LabeledInput)ViewBindings.findChildViewById(rootView, R.id.emailInput);
                    if (emailInput != null) {
                        i = R.id.fieldVerificationCode;
                        VerificationCodeTextfield fieldVerificationCode = (VerificationCodeTextfield)ViewBindings.findChildViewById(rootView, R.id.fieldVerificationCode);
                        if (fieldVerificationCode != null) {
                            i = R.id.iconSignIn;
                            AppCompatImageView iconSignIn = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.iconSignIn);
                            if (iconSignIn != null) {
                                i = R.id.labelSignIn;
                                MaterialTextView labelSignIn = (MaterialTextView)ViewBindings.findChildViewById(rootView, R.id.labelSignIn);
                                if (labelSignIn != null) {
                                    i = R.id.loading;
                                    ProcessingIndicator processingIndicator = (ProcessingIndicator)ViewBindings.findChildViewById(rootView, R.id.loading);
                                    if (processingIndicator != null) {
                                        i = R.id.resend_code;
                                        OutlineButton outlineButton = (OutlineButton)ViewBindings.findChildViewById(rootView, R.id.resend_code);
                                        if (outlineButton != null) {
                                            // The layout root itself is cast to FrameLayout, so
                                            // the layout's top-level element must be a FrameLayout
                                            // or this cast throws ClassCastException.
                                            FrameLayout layoutPhone = (FrameLayout)rootView;
                                            i = R.id.textSignIn;
                                            MaterialTextView textSignIn = (MaterialTextView)ViewBindings.findChildViewById(rootView, R.id.textSignIn);
                                            if (textSignIn != null) {
                                                i = R.id.textVerificationConfirm;
                                                MaterialTextView textVerificationConfirm = (MaterialTextView)ViewBindings.findChildViewById(rootView, R.id.textVerificationConfirm);
                                                if (textVerificationConfirm != null) {
                                                    i = R.id.topGuideline;
                                                    Guideline topGuideline = (Guideline)ViewBindings.findChildViewById(rootView, R.id.topGuideline);
                                                    if (topGuideline != null) {
                                                        // The root is passed twice, once as the binding root
                                                        // and once as a named layout field, and the
                                                        // arguments are positional, so their order must
                                                        // match the binding constructor's parameter order.
                                                        OutlineActionBinding binding = new OutlineActionBinding(layoutPhone, closeButton, containerCode, containerInitial, emailInput, fieldVerificationCode, iconSignIn, labelSignIn, processingIndicator, outlineButton, layoutPhone, textSignIn, textVerificationConfirm, topGuideline);
                                                        return new VerificationCodeDelegate(binding);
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
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
