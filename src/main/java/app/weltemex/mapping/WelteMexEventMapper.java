/*
 * Stateless singleton that turns each payment screen event into the matching feature wish. Field
 * edits carry the new phone, email or name value, Pay carries the card parameters and
 * CardValidnessUpdated carries the validity flag. Closing, back and open events map to object
 * wishes.
 */
package app.weltemex.mapping;

import app.payment3.PaymentScreen;

import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature.Wish;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class WelteMexEventMapper implements Function1 {
    public static final WelteMexEventMapper INSTANCE = new WelteMexEventMapper();

    @Override
    public Object invoke(Object o) {
        PaymentScreen.Event2 event = (PaymentScreen.Event2) o;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof PaymentScreen.Event2.PhoneUpdated) {
            return new Wish.UpdatePhone(((PaymentScreen.Event2.PhoneUpdated) event).getPhone());
        } else if (event instanceof PaymentScreen.Event2.EmailUpdated) {
            return new Wish.UpdateEmail(((PaymentScreen.Event2.EmailUpdated) event).getEmail());
        } else if (event instanceof PaymentScreen.Event2.FirstNameUpdated) {
            return new Wish.UpdateFirstName(((PaymentScreen.Event2.FirstNameUpdated) event).getName());
        } else if (event instanceof PaymentScreen.Event2.LastNameUpdated) {
            return new Wish.UpdateLastName(((PaymentScreen.Event2.LastNameUpdated) event).getName());
        } else if (event instanceof PaymentScreen.Event2.Pay) {
            return new Wish.Pay(((PaymentScreen.Event2.Pay) event).getCardParams());
        } else if (event instanceof PaymentScreen.Event2.ScreenClosed) {
            return Wish.Dismiss.INSTANCE;
        } else {
            // Back press asks the feature to change the payment method rather than dismiss; only
            // ScreenClosed leads to Dismiss.
            if (event instanceof PaymentScreen.Event2.BackPressed) {
                return Wish.ChangePaymentMethod.INSTANCE;
            }
            if (event instanceof PaymentScreen.Event2.CardValidnessUpdated) {
                return new Wish.UpdateCardValidness(((PaymentScreen.Event2.CardValidnessUpdated) event).getValid());
            }
            // Opening the screen is sent as ToggleTerms, not as a dedicated open wish.
            if (event instanceof PaymentScreen.Event2.ScreenOpened) {
                return Wish.ToggleTerms.INSTANCE;
            }
            // Any Event2 subtype not listed throws NoWhenBranchMatchedException, so new event
            // types must be added here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
