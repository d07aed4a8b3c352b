/*
 * Watches the code field's text. After each change it sends PressedResend to the delegate's events
 * when the text is non-empty and its length differs from the field's item count. The before-change
 * and on-change callbacks do nothing.
 */
package app.authemail;

import android.text.Editable;
import android.text.TextWatcher;

import com.privovik.squireui.inputs.VerificationCodeTextfield;

import ui.bindings2.OutlineActionBinding;

public final class CodeTextWatcher implements TextWatcher {
    public final OutlineActionBinding binding;
    public final VerificationCodeDelegate owner;

    public CodeTextWatcher(OutlineActionBinding outlineActionBinding, VerificationCodeDelegate verificationCodeInteractor) {
        this.binding = outlineActionBinding;
        this.owner = verificationCodeInteractor;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // z stays true for null or empty text, which never sends an event. For example, with 6
        // items, text of length 3 sends PressedResend and text of length 6 does not.
        boolean z = true;
        if (editable != null && editable.length() != 0) {
            z = false;
        }
        if (!z && editable.length() != ((VerificationCodeTextfield) this.binding.codeField).getInput().getItemCount()) {
            this.owner.events.accept(VerificationCodeRib.VerificationCodeEvent.PressedResend.INSTANCE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
