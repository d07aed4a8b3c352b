/*
 * Handles a tap on a payment row. When the row holds a card, it sends PaymentSelected with that
 * card through the PaymentSelectionView's eventRelay.
 */
package app.payments;

import app.paymentselect.PaymentCardAdapter;

import com.privovik.entities.PaymentCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class PaymentCardSelectHandler extends Lambda implements Function1 {
    public final PaymentSelectionView listener;

    public PaymentCardSelectHandler(PaymentSelectionView paymentSelectionView) {
        super(1);
        this.listener = paymentSelectionView;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PaymentCardAdapter.PaymentItem) obj, "it");
        PaymentCard paymentCard = ((PaymentCardAdapter.PaymentItem) obj).getCard();
        // Unlike the swipe path, a row without a card is logged with Timber and ignored instead of
        // throwing.
        if (paymentCard == null) {
            Timber.e("Card is null");
        } else {
            this.listener.eventRelay.accept(new PaymentSelection2.PaymentSelectionAction.PaymentSelected(paymentCard));
        }
        return Unit.INSTANCE;
    }
}
