/*
 * One focus listener class serves three kinds of view, chosen by the kind value given at
 * construction. Kind 0 hands the event to CustomTipCard, kind 1 posts deferred work to a
 * PhoneInput, and any other kind goes to CardInputWidget.
 */
package app.tip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.p_2;

import com.privovik.squireui.inputs.PhoneInput;
import com.stripe.android.view.CardInputWidget;

import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    /**
     * The kind must match the runtime type of target, or the cast in onFocusChange throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public FocusChangeHandler(ViewGroup target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                CustomTipCard.onFocusChange((CustomTipCard) this.target, view, hasFocus);
                return;
            case 1:
                LinearLayout phoneInput = (PhoneInput) this.target;
                int i = PhoneInput.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(phoneInput, "this$0");
                // The work is posted, so it runs on a later pass of the view's message queue
                // rather than during this focus change, and it ignores hasFocus.
                phoneInput.post(new p_2(phoneInput, 3));
                return;
            default:
                CardInputWidget.b((CardInputWidget) this.target, view, hasFocus);
                return;
        }
    }
}
