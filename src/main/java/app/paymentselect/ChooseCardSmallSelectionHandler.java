/*
 * Callback for a tapped payment item. It wraps the item in a PaymentSelected action and pushes it
 * into the card chooser view's subject, so every subscriber to that subject receives the
 * selection; it returns Unit.
 */
package app.paymentselect;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseCardSmallSelectionHandler extends Lambda implements Function1 {
    public final CardChooserView view;

    public ChooseCardSmallSelectionHandler(CardChooserView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(Object obj) {
        PaymentCardAdapter.PaymentItem paymentItem = (PaymentCardAdapter.PaymentItem) obj;
        Intrinsics.checkNotNullParameter(paymentItem, "it");
        this.view.subject.accept(new PaymentSelectionContract.PaymentSelectionAction.PaymentSelected(paymentItem));
        return Unit.INSTANCE;
    }
}
