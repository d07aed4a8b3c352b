/*
 * Serves two editor-action uses, chosen by the type code. With 0, the target is a card-entry
 * binding and any action scrolls the form to the pay button. With any other code, the target is a
 * card input and only the done action is handled.
 */
package app.payment3;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.privovik.squireui.inputs.LabeledInputCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.bindings2.CardEntryBinding;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final int type;
    public final Object target;

    /**
     * The target's type must match the code, because each branch casts it and a mismatch throws
     * ClassCastException.
     */
    public EditorActionListener(Object hwVar, int i) {
        this.type = i;
        this.target = hwVar;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z = false;
        switch (this.type) {
            case 0: {
                // scroll the form so the pay button comes into view
                CardEntryBinding hwVar = (CardEntryBinding) this.target;
                hwVar.scrollView.smoothScrollTo(0, (int) hwVar.pay.getY());
                // Returning false reports the action as not consumed, so the text view's default
                // handling still runs after the scroll.
                return false;
            }
            default: {
                // run the card input's done action on IME "done"
                LabeledInputCard dVar = (LabeledInputCard) this.target;
                if (i == EditorInfo.IME_ACTION_DONE) {
                    Function0<Unit> function0 = dVar.getOnCvcImeActionDoneListener();
                    if (function0 != null) {
                        function0.invoke();
                    }
                    // Done counts as consumed even when no listener is set, so true is returned
                    // whether or not anything was invoked.
                    z = true;
                }
                return z;
            }
        }
    }
}
