/*
 * Handles the keyboard action on the promo code field by sending Apply with the field's current
 * text on the view's event relay.
 */
package promo.appointment;

import android.view.KeyEvent;
import android.widget.TextView;

import ui.bindings2.SwitchableFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final RequiredInfoView owner;
    public final SwitchableFormBinding binding;

    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        RequiredInfoView promoView = owner;
        SwitchableFormBinding formBinding = binding;
        Intrinsics.checkNotNullParameter(promoView, "this$0");
        Intrinsics.checkNotNullParameter(formBinding, "$this_apply");
        // 6 is EditorInfo.IME_ACTION_DONE. Any other action returns false, leaving the event to
        // default handling.
        if (i != 6) {
            return false;
        }
        AddPromoCodeView.Action.Apply apply = new AddPromoCodeView.Action.Apply(formBinding.codeInput.getText());
        promoView.events.accept(apply);
        // Returns true to mark the done action as consumed.
        return true;
    }

    public EditorActionListener(RequiredInfoView owner, SwitchableFormBinding binding) {

        this.owner = owner;
        this.binding = binding;
    }
}
