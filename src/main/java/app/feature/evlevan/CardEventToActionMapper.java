package app.feature.evlevan;

import app.paymentselect.PaymentSelectionContract;

import app.review.events.ViewEventSink;

import sy.l_2;

import ty.i_2;

/**
 * Wraps each PaymentSelectionAction in a ViewEvent so it reaches the view event sink.
 */
public final class CardEventToActionMapper implements l_2 {
    public static final CardEventToActionMapper INSTANCE = new CardEventToActionMapper();

    public CardEventToActionMapper() {
    }

    @Override
    public Object invoke(Object p1) {
        PaymentSelectionContract.PaymentSelectionAction paymentSelectionAction = (PaymentSelectionContract.PaymentSelectionAction) p1;
        i_2.e(paymentSelectionAction, "event");
        return new ViewEventSink.ViewEventBase.ViewEvent(paymentSelectionAction);
    }
}
