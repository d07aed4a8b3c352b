/*
 * Builds the payment-selection view model from the feature state. It adds one row per stored card,
 * in state order, then an optional Google Pay row last. A card row is marked selected when it
 * equals the selected card; the Google Pay row is marked selected when GooglePay is the selection.
 * The view model also receives newCardOpened and whether any payment is selected at all.
 */
package app.feature.evlevan;

import com.privovik.SquireDapper.R;
import com.privovik.entities.Details;
import com.privovik.entities.PaymentCard;
import com.privovik.entities.SelectedPaymentType;
import com.privovik.squire.ribs.booking_flow.choose_card_small.feature.ChooseCardSmallFeature;

import app.paymentselect.PaymentCardAdapter;
import app.paymentselect.PaymentSelectionContract;

import app.booking.formatting.BookingUtilsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.util.ReviewFlowListener;

import kotlin.jvm.internal.Intrinsics;

public final class CardStateMapper implements Function1 {
    public static final CardStateMapper INSTANCE = new CardStateMapper();

    public CardStateMapper() {
    }

    @Override
    public Object invoke(Object p1) {
        PaymentCardAdapter.PaymentItem paymentItem;
        ChooseCardSmallFeature.State state = (ChooseCardSmallFeature.State) p1;
        Intrinsics.checkNotNullParameter(state, "state");
        // Holds a card only when a specific card is selected; with Google Pay or nothing selected,
        // no card row can be marked selected.
        PaymentCard card = state.selectedPayment instanceof SelectedPaymentType.SelectedCard
                ? ((SelectedPaymentType.SelectedCard) state.selectedPayment).getCard()
                : null;
        Iterable cards = state.cards;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(cards, 10));
        for (Object item : cards) {
            PaymentCard it = (PaymentCard) item;
            Details details = it.getDetails();
            // Cards without details fall back to the generic card icon.
            int iconRes = details != null ? BookingUtilsKt.paymentIconRes(details) : R.drawable.ic_payment_card;
            Details lastDetails = it.getDetails();
            // The label joins "•••• " with the card's last four digits; for example, last4 "4242"
            // gives "•••• 4242". areEqual is null-safe, so a null selected card matches no row.
            paymentItem = new PaymentCardAdapter.PaymentItem(iconRes, ReviewFlowListener.concat("•••• ", lastDetails != null ? lastDetails.getLast4() : null), it, false, null, null, Intrinsics.areEqual(card, it), 56, null);
            arrayList.add(paymentItem);
        }
        List paymentItems = CollectionsKt.toList(arrayList);
        if (state.canPayWithGoogle) {
            paymentItem = new PaymentCardAdapter.PaymentItem(R.drawable.ic_google_pay_gray, "Google Pay", null, false, null, null, state.selectedPayment instanceof SelectedPaymentType.GooglePay, 56, null);
            // plus returns a new list with the Google Pay row appended, so it always follows every
            // card row.
            paymentItems = CollectionsKt.plus(paymentItems, paymentItem);
        }
        // The last argument is true for either a card or Google Pay selection and false only when
        // nothing is selected.
        return new PaymentSelectionContract.ViewModel(paymentItems, state.newCardOpened, state.selectedPayment != null);
    }
}
