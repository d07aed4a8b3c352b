/*
 * Wraps each payment-selection action unchanged in a ViewEvent so it can be sent to the view event
 * sink. The mapper holds no state, so the shared INSTANCE serves every caller. A null action is
 * rejected by the check before wrapping.
 */
package app.feature.evlevan;

import app.paymentselect.PaymentSelectionContract;

import gallaria.ViewEventSink;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CardEventToActionMapper implements Function1 {
    public static final CardEventToActionMapper INSTANCE = new CardEventToActionMapper();

    public CardEventToActionMapper() {
    }

    @Override
    public Object invoke(Object p1) {
        PaymentSelectionContract.PaymentSelectionAction paymentSelectionAction = (PaymentSelectionContract.PaymentSelectionAction) p1;
        Intrinsics.checkNotNullParameter(paymentSelectionAction, "event");
        return new ViewEventSink.ViewEventBase.ViewEvent(paymentSelectionAction);
    }
}
