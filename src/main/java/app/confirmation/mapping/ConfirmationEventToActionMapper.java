/*
 * Translates each user action from the confirmation screen into a wish for the feature by
 * comparing it with the singleton instance of each action in turn. Every action checked is a
 * data-free object, so equality is enough and the order of the checks does not change the result.
 */
package app.confirmation.mapping;

import com.privovik.squire.ribs.booking_flow.booking_confirmation.feature.BookingConfirmationFeature;

import booking.confirmation.ConfirmationContract;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationEventToActionMapper implements Function1<ConfirmationContract.Action, BookingConfirmationFeature.Wish> {

    /**
     * Holds no state, so one shared instance can be reused by every caller.
     */
    public static final ConfirmationEventToActionMapper INSTANCE = new ConfirmationEventToActionMapper();

    @Override
    public BookingConfirmationFeature.Wish invoke(final ConfirmationContract.Action event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The pairings are fixed and one to one; for example Back yields the GetDirections wish,
        // Confirm yields ViewMap and Retry yields Close.
        if (Intrinsics.areEqual(event, ConfirmationContract.Action.Back.INSTANCE)) {
            return BookingConfirmationFeature.Wish.GetDirections.INSTANCE;
        }
        if (Intrinsics.areEqual(event, ConfirmationContract.Action.Cancel.INSTANCE)) {
            return BookingConfirmationFeature.Wish.Dismiss.INSTANCE;
        }
        if (Intrinsics.areEqual(event, ConfirmationContract.Action.Reschedule.INSTANCE)) {
            return BookingConfirmationFeature.Wish.Reschedule.INSTANCE;
        }
        if (Intrinsics.areEqual(event, ConfirmationContract.Action.ShowInfo.INSTANCE)) {
            return BookingConfirmationFeature.Wish.RequestSignIn.INSTANCE;
        }
        if (Intrinsics.areEqual(event, ConfirmationContract.Action.Close.INSTANCE)) {
            return BookingConfirmationFeature.Wish.HideSignIn.INSTANCE;
        }
        if (Intrinsics.areEqual(event, ConfirmationContract.Action.Confirm.INSTANCE)) {
            return BookingConfirmationFeature.Wish.ViewMap.INSTANCE;
        }
        if (Intrinsics.areEqual(event, ConfirmationContract.Action.Refresh.INSTANCE)) {
            return BookingConfirmationFeature.Wish.RequestAddToCalendar.INSTANCE;
        }
        if (Intrinsics.areEqual(event, ConfirmationContract.Action.Retry.INSTANCE)) {
            return BookingConfirmationFeature.Wish.Close.INSTANCE;
        }
        // Reached only by an action with no branch above, so a new action type needs its own check
        // here or invoking the mapper throws.
        throw new NoWhenBranchMatchedException();
    }

}
