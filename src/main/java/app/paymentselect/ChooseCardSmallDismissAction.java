/*
 * Zero-argument callback that pushes a payment-dismiss action into the given relay and returns
 * Unit. Every current subscriber of that relay learns the selection was dismissed.
 */
package app.paymentselect;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.jakewharton.rxrelay2.PublishRelay;

public final class ChooseCardSmallDismissAction extends Lambda implements Function0 {
    public final PublishRelay<PaymentSelectionContract.PaymentSelectionAction> events;

    public ChooseCardSmallDismissAction(PublishRelay<PaymentSelectionContract.PaymentSelectionAction> events) {
        super(0);
        this.events = events;
    }

    @Override
    public Object invoke() {
        this.events.accept(PaymentSelectionContract.PaymentSelectionAction.PaymentDismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
