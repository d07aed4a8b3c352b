/*
 * Focus listener whose behavior is chosen by eventType: 0 maps focus to a BaseSquireInput state,
 * and any other value forwards the view and the focus flag to CardFormView.a on the target.
 */
package app.ui.input;

import android.view.View;
import android.widget.LinearLayout;

import com.stripe.android.view.CardFormView;

import kotlin.jvm.internal.Intrinsics;

public final class FocusDispatchListener implements View.OnFocusChangeListener {
    public final int eventType;
    public final Object target;

    public FocusDispatchListener(LinearLayout reloadpanellinear, int eventType) {
        this.eventType = eventType;
        this.target = reloadpanellinear;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.eventType) {
            case 0:
                // The target must be a BaseSquireInput for type 0 and a CardFormView otherwise, or
                // the cast throws ClassCastException.
                BaseSquireInput baseSqInput = (BaseSquireInput) this.target;
                Intrinsics.checkNotNullParameter(baseSqInput, "this$0");
                // Gaining focus selects the input; losing it returns the input to idle.
                baseSqInput.setState(hasFocus ? BaseSquireInput.InputState.SelectedState.instance : BaseSquireInput.InputState.IdleState.instance);
                break;
            default:
                CardFormView.a((CardFormView) this.target, view, hasFocus);
                break;
        }
    }
}
