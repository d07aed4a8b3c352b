package app.paymentselect;

import kotlincore.Unit;

import kotlinfunctions.Function0;

import kotlinruntime.Lambda;

import relays.EventRelay;

/**
 * Sends a dismiss action to the view's event relay when invoked.
 */
public final class ChooseCardSmallDismissAction extends Lambda implements Function0 {
    public final EventRelay<PaymentSelectionContract.PaymentSelectionAction> events;

    public ChooseCardSmallDismissAction(EventRelay<PaymentSelectionContract.PaymentSelectionAction> events) {
        super(0);
        this.events = events;
    }

    @Override
    public Object invoke() {
        this.events.accept(PaymentSelectionContract.PaymentSelectionAction.PaymentDismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
