/*
 * Listens for editor actions on the code screen's input. On the IME next action it sends
 * PressedContinue, carrying the labeled input's current text, to the delegate's events.
 */
package app.authemail;

import android.view.KeyEvent;
import android.widget.TextView;

import com.privovik.squireui.inputs.LabeledInput;

import kotlin.jvm.internal.Intrinsics;

import ui.bindings2.OutlineActionBinding;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final VerificationCodeDelegate owner;
    public final OutlineActionBinding binding;

    public EditorActionHandler(VerificationCodeDelegate owner, OutlineActionBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        VerificationCodeDelegate verificationCodeInteractor = this.owner;
        OutlineActionBinding outlineActionBinding = this.binding;
        Intrinsics.checkNotNullParameter(verificationCodeInteractor, "this$0");
        Intrinsics.checkNotNullParameter(outlineActionBinding, "$this_apply");
        // 5 is the IME "next" action
        if (actionId != 5) {
            // Returning false for any other action leaves it to the TextView's default handling.
            // Returning true after the event marks the next action as consumed.
            return false;
        }
        verificationCodeInteractor.events.accept(new VerificationCodeRib.VerificationCodeEvent.PressedContinue(((LabeledInput) outlineActionBinding.labelText).getText()));
        return true;
    }
}
