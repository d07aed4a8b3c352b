/*
 * Runs the pay action as if the button were tapped. It hides the keyboard first, then calls
 * performClick on the pay button so the button's own click listener does the work.
 */
package app.payment3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.CardEntryBinding;

public final class PayClickLambda extends Lambda implements Function0 {

    public final ReserveFormView reserveFormView;

    public final CardEntryBinding binding;

    public PayClickLambda(ReserveFormView aVar, CardEntryBinding cardEntryBinding) {
        super(0);
        this.reserveFormView = aVar;
        this.binding = cardEntryBinding;
    }

    @Override
    public Object invoke() {
        this.reserveFormView.hideKeyboard();
        this.binding.pay.performClick();
        return Unit.INSTANCE;
    }
}
