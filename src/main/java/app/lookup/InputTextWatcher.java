/*
 * Watches the verification code input and sends Start to the presenter's events each time the
 * edited text's length differs from the input's item count. Only afterTextChanged acts, and the
 * other two callbacks are empty.
 */
package app.lookup;

import android.text.Editable;
import android.text.TextWatcher;

import ui.bindings2.VerificationBinding;

public final class InputTextWatcher implements TextWatcher {
    public final VerificationBinding binding;
    public final ValriNixPresenter presenter;

    public InputTextWatcher(VerificationBinding verificationBinding, ValriNixPresenter valriNixPresenter) {
        this.binding = verificationBinding;
        this.presenter = valriNixPresenter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean complete = false;
        // Complete means the text length equals the input's item count, e.g. 4 characters in a
        // 4-item input; null text counts as incomplete, so Start is sent.
        if (s != null && s.length() == this.binding.codeInput.getInput().getItemCount()) {
            complete = true;
        }
        if (!complete) {
            this.presenter.events.accept(VerificationCodeComponent.VerificationCodeAction.Start.INSTANCE);
        }
    }
}
