/*
 * Function that inflates the password layout for a given parent, looks up each required child by
 * id, and builds the binding and PasswordView from them. The lookups are nested in a fixed order,
 * and the first missing child stops the chain and throws a NullPointerException naming that
 * child's resource. The title flag given at construction is passed on to the view unchanged.
 */
package app.signup.password;

import app.alerts.ViewInflateUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.privovik.SquireDapper.R;
import com.privovik.squireui.inputs.LabeledInput;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import ui.bindings2.PasswordBinding;

public final class PasswordViewInflater implements kotlin.jvm.functions.Function1<ViewGroup, PasswordView> {
    public final boolean showNewPasswordTitle;

    public PasswordViewInflater(boolean showNewPasswordTitle) {
        this.showNewPasswordTitle = showNewPasswordTitle;
    }

    @Override public PasswordView invoke(ViewGroup it) {
        ViewGroup it2 = it;

        final View view = ViewInflateUtils.inflateView(it2, R.layout.rib_input_password, it2, false);
        // i always holds the id about to be looked up, so a failed lookup leaves the right id for
        // the error. For example, if passwordInput is absent, i is R.id.passwordInput when the
        // chain breaks.
        int i = R.id.newPasswordTitle;
        MaterialTextView newPasswordTitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.newPasswordTitle);
        if (newPasswordTitle != null) {
            i = R.id.password8chars;
            MaterialTextView password8chars = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.password8chars);
            if (password8chars != null) {
                i = R.id.password8charsIcon;
                AppCompatImageView password8charsIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.password8charsIcon);
                if (password8charsIcon != null) {
                    i = R.id.passwordDigit;
                    MaterialTextView passwordDigit = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.passwordDigit);
                    if (passwordDigit != null) {
                        i = R.id.passwordDigitIcon;
                        AppCompatImageView passwordDigitIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.passwordDigitIcon);
                        if (passwordDigitIcon != null) {
                            i = R.id.passwordInput;
                            LabeledInput passwordInput = (LabeledInput) ViewBindings.findChildViewById(view, R.id.passwordInput);
                            if (passwordInput != null) {
                                i = R.id.passwordLetter;
                                MaterialTextView passwordLetter = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.passwordLetter);
                                if (passwordLetter != null) {
                                    i = R.id.passwordLetterIcon;
                                    AppCompatImageView passwordLetterIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.passwordLetterIcon);
                                    if (passwordLetterIcon != null) {
                                        // The inflated root must be a LinearLayout; it serves both
                                        // as the binding root and as its last field, and any other
                                        // root type fails here with a ClassCastException.
                                        LinearLayout linearLayout = (LinearLayout) view;
                                        final PasswordBinding binding = new PasswordBinding(linearLayout, newPasswordTitle, password8chars, password8charsIcon, passwordDigit, passwordDigitIcon, passwordInput, passwordLetter, passwordLetterIcon, linearLayout);
                                        // A null relay with mask 4 makes the view create its own
                                        // relay.
                                        return new PasswordView(binding, showNewPasswordTitle, null, 4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the saved id into its
        // full resource name for the message.
        String missingId = "Missing required view with ID: ";
        throw new NullPointerException(missingId.concat(view.getResources().getResourceName(i)));
    }
}
