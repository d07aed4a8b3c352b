package app.weltemex.mapping;

import app.payment3.PaymentScreen;

import com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature.WelteMexFeature.Wish;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns payment screen events into feature wishes, one wish per event.
 */
public final class WelteMexEventMapper implements Function1 {
    public static final WelteMexEventMapper INSTANCE = new WelteMexEventMapper();

    @Override
    public Object invoke(Object o) {
        PaymentScreen.Event event = (PaymentScreen.Event) o;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof PaymentScreen.Event.PhoneUpdated) {
            return new Wish.UpdatePhone(((PaymentScreen.Event.PhoneUpdated) event).phone);
        } else if (event instanceof PaymentScreen.Event.EmailUpdated) {
            return new Wish.UpdateEmail(((PaymentScreen.Event.EmailUpdated) event).email);
        } else if (event instanceof PaymentScreen.Event.FirstNameUpdated) {
            return new Wish.UpdateFirstName(((PaymentScreen.Event.FirstNameUpdated) event).firstName);
        } else if (event instanceof PaymentScreen.Event.LastNameUpdated) {
            return new Wish.UpdateLastName(((PaymentScreen.Event.LastNameUpdated) event).lastName);
        } else if (event instanceof PaymentScreen.Event.PayClicked) {
            return new Wish.Pay(((PaymentScreen.Event.PayClicked) event).cardParams);
        } else if (event instanceof PaymentScreen.Event.ScreenClosed) {
            return Wish.Quit.INSTANCE;
        } else {
            // Back press is turned into ChangePaymentMethod, not Quit; only ScreenClosed quits.
            if (event instanceof PaymentScreen.Event.BackPressed) {
                return Wish.ChangePaymentMethod.INSTANCE;
            }
            if (event instanceof PaymentScreen.Event.CardValidnessUpdated) {
                return new Wish.UpdateCardValidness(((PaymentScreen.Event.CardValidnessUpdated) event).valid);
            }
            // Opening the screen sends ToggleTerms, so the expanded state of the terms flips each
            // time the screen opens.
            if (event instanceof PaymentScreen.Event.ScreenOpened) {
                return Wish.ToggleTerms.INSTANCE;
            }
            // An unlisted Event subtype throws instead of being dropped.
            throw new NoWhenBranchMatchedException();
        }
    }
}
