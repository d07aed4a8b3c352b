/*
 * Translates payment-selection actions from the view into ChooseCardSmallFeature wishes. Choosing
 * an item becomes SelectPayment, and adding a card becomes OpenNewCard. PaymentDismiss and
 * PaymentBack map to Back and ConfirmSelection respectively. Any other action type throws
 * NoWhenBranchMatchedException, so each new action subclass needs its own branch here.
 */
package app.feature.evlevan;

import com.privovik.entities.PaymentCard;
import com.privovik.entities.SelectedPaymentType;
import com.privovik.squire.ribs.booking_flow.choose_card_small.feature.ChooseCardSmallFeature;

import app.paymentselect.PaymentSelectionContract;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CardEventToStateMapper implements Function1 {
    public static final CardEventToStateMapper INSTANCE = new CardEventToStateMapper();

    public CardEventToStateMapper() {
    }

    @Override
    public Object invoke(Object p1) {
        ChooseCardSmallFeature.Wish wish;
        PaymentSelectionContract.PaymentSelectionAction paymentSelectionAction = (PaymentSelectionContract.PaymentSelectionAction) p1;
        Intrinsics.checkNotNullParameter(paymentSelectionAction, "event");
        if (paymentSelectionAction instanceof PaymentSelectionContract.PaymentSelectionAction.PaymentSelected) {
            PaymentCard card = ((PaymentSelectionContract.PaymentSelectionAction.PaymentSelected) paymentSelectionAction).item.card;
            // An item without a card is treated as Google Pay; the Google Pay row built in
            // CardStateMapper passes null where card rows pass their PaymentCard.
            if (card != null) {
                wish = new ChooseCardSmallFeature.Wish.SelectPayment(new SelectedPaymentType.SelectedCard(card));
            } else {
                wish = new ChooseCardSmallFeature.Wish.SelectPayment(SelectedPaymentType.GooglePay.INSTANCE);
            }
        } else if (paymentSelectionAction instanceof PaymentSelectionContract.PaymentSelectionAction.PaymentAddCard) {
            wish = ChooseCardSmallFeature.Wish.OpenNewCard.INSTANCE;
        } else if (paymentSelectionAction instanceof PaymentSelectionContract.PaymentSelectionAction.PaymentDismiss) {
            wish = ChooseCardSmallFeature.Wish.Back.INSTANCE;
        } else if (paymentSelectionAction instanceof PaymentSelectionContract.PaymentSelectionAction.PaymentBack) {
            wish = ChooseCardSmallFeature.Wish.ConfirmSelection.INSTANCE;
        } else {
            // Reached only by an action type with no branch above; it throws instead of returning
            // a default wish.
            throw new NoWhenBranchMatchedException();
        }
        return wish;
    }
}
