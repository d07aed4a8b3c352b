/*
 * Handles the keyboard action key on the password field. On Done it hides the soft keyboard and
 * pushes a Cancel wish onto the view's event relay, then consumes the action. Any other action id
 * is left unhandled.
 */
package app.signup.password;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;

import ui.bindings2.PasswordBinding;

public final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    public final PasswordView view;
    public final PasswordBinding binding;

    public PasswordEditorActionListener(PasswordView view, PasswordBinding binding) {
        this.view = view;
        this.binding = binding;
    }

    @Override public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        PasswordView this$0 = view;
        PasswordBinding $this_apply = binding;

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ViewExtensionsKt.hideKeyboard(ViewExtensionsKt.getContext(this$0.binding), $this_apply.passwordInput.getEditText());
            this$0.events.accept(InputPasswordFeature.Wish.Cancel.INSTANCE);
            return true;
        }
        // Returning false lets the text view apply its own handling to other actions, such as the
        // Previous action that accept sets when Done is not wanted.
        return false;
    }
}
