package app.payments;

import app.paymentselect.PaymentCardAdapter;

import com.privovik.entities.PaymentCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

/**
 * Turns a tapped list item into a payment-selected event on the view's relay.
 */
public final class PaymentCardSelectHandler extends Lambda implements Function1 {
    public final PaymentSelectionView listener;

    public PaymentCardSelectHandler(PaymentSelectionView paymentSelectionView) {
        super(1);
        this.listener = paymentSelectionView;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PaymentCardAdapter.PaymentItem) obj, "it");
        PaymentCard paymentCard = ((PaymentCardAdapter.PaymentItem) obj).paymentCard;
        // Items without a card are logged and dropped, so no event is emitted for them.
        if (paymentCard == null) {
            Logger2.logger.error("Card is null");
        } else {
            this.listener.eventRelay.accept(new PaymentSelection2.PaymentSelectionAction.PaymentSelected(paymentCard));
        }
        return Unit.INSTANCE;
    }
}
