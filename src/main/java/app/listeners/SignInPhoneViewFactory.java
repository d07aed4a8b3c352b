/*
 * Inflates rib_sign_in_phone, finds each required child by ID, and wraps them in a
 * SignupFormBinding for a new SignInCodeViewImpl that gets a fresh relay. The lookups are nested,
 * so the first null skips the rest while i still holds the failed ID, which the code after the
 * nest reports by resource name. On success the method returns from inside the nest.
 */
package app.listeners;

import app.alerts.ViewInflateUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.inputs.VerificationCodeTextfield;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.SignupFormBinding;

public final class SignInPhoneViewFactory extends Lambda<SignInCodeViewImpl> implements Function1<ViewGroup, SignInCodeViewImpl> {
    /**
     * Shared instance with no state; every invoke still inflates a new layout and builds a new
     * view.
     */
    public static final SignInPhoneViewFactory INSTANCE = new SignInPhoneViewFactory();

    public SignInPhoneViewFactory() {
        super(1);
    }

    @Override
    public SignInCodeViewImpl invoke(ViewGroup it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The returned root is cast to FrameLayout further down, so the layout's root element must
        // be one.
        View inflate = ViewInflateUtils.inflateView(it, R.layout.rib_sign_in_phone, it, false);
        // i is updated before every lookup and read only after the nest, when it names the child
        // that was not found.
        int i = R.id.buttonClose;
        CloseButton closeButton = (CloseButton) ViewBindings.findChildViewById(inflate, i);
        if (closeButton != null) {
            i = R.id.buttonContinue;
            OutlineButton outlineButton = (OutlineButton) ViewBindings.findChildViewById(inflate, i);
            if (outlineButton != null) {
                i = R.id.containerCode;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                if (linearLayout != null) {
                    i = R.id.containerInitial;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                    if (linearLayout2 != null) {
                        i = R.id.fieldVerificationCode;
                        VerificationCodeTextfield verificationCodeTextfield = (VerificationCodeTextfield) ViewBindings.findChildViewById(inflate, i);
                        if (verificationCodeTextfield != null) {
                            i = R.id.hint_verification;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView != null) {
                                i = R.id.iconSignIn;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                                if (appCompatImageView != null) {
                                    i = R.id.labelSignIn;
                                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, i);
                                    if (materialTextView != null) {
                                        i = R.id.resend_code;
                                        OutlineButton outlineButton2 = (OutlineButton) ViewBindings.findChildViewById(inflate, i);
                                        if (outlineButton2 != null) {
                                            // The root is cast between the resend_code and
                                            // textSignIn lookups. It needs no lookup of its own
                                            // and is reused twice in the binding.
                                            FrameLayout frameLayout = (FrameLayout) inflate;
                                            i = R.id.textSignIn;
                                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, i);
                                            if (materialTextView2 != null) {
                                                i = R.id.textVerificationConfirm;
                                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, i);
                                                if (materialTextView3 != null) {
                                                    i = R.id.topGuideline;
                                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, i);
                                                    if (guideline != null) {
                                                        // The arguments follow the binding constructor's
                                                        // order, and frameLayout is passed both as the root
                                                        // and as a named child. Swapping views of the same
                                                        // type, such as the two OutlineButtons, the two
                                                        // LinearLayouts or the three MaterialTextViews,
                                                        // would compile but wire the wrong widget.
                                                        SignupFormBinding signupFormBinding = new SignupFormBinding(frameLayout, closeButton, outlineButton, linearLayout, linearLayout2, verificationCodeTextfield, textView, appCompatImageView, materialTextView, outlineButton2, frameLayout, materialTextView2, materialTextView3, guideline);
                                                        // Every view built here gets its own new
                                                        // PublishRelay, so views from separate calls share
                                                        // no action stream.
                                                        return new SignInCodeViewImpl(signupFormBinding, com.jakewharton.rxrelay2.PublishRelay.create());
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
        // Reached only after a failed lookup. For example, a layout without fieldVerificationCode
        // leaves i at that ID, and its resource name is appended to the message below.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
