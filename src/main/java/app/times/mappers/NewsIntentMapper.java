/*
 * Maps each store outcome back to a screen action. A finished selection carries its selected time,
 * a waiting-list outcome carries its selected date, and an error carries its throwable. Any other
 * outcome subtype throws.
 */
package app.times.mappers;

import kotlin.NoWhenBranchMatchedException;

import app.booking.calendar.ChooseTimeContract;

import app.times.state.BookingStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NewsIntentMapper implements Function1 {
    public static final NewsIntentMapper INSTANCE = new NewsIntentMapper();

    @Override
    public Object invoke(Object obj) {
        BookingStore.Outcome outcome = (BookingStore.Outcome) obj;
        // Null news fails here; each of the three known outcomes yields a non-null action.
        Intrinsics.checkNotNullParameter(outcome, "news");
        if ((outcome instanceof BookingStore.Outcome.FinishedSelection)) {
            return new ChooseTimeContract.ChooseTimeAction.ChosenTime(((BookingStore.Outcome.FinishedSelection) outcome).getSelectedTime());
        } else if ((outcome instanceof BookingStore.Outcome.PutOnWaitingList)) {
            return new ChooseTimeContract.ChooseTimeAction.WaitingListDateSelected(((BookingStore.Outcome.PutOnWaitingList) outcome).getSelectedDate());
        } else if ((outcome instanceof BookingStore.Outcome.ErrorOccurred)) {
            return new ChooseTimeContract.ChooseTimeAction.ErrorOccurred(((BookingStore.Outcome.ErrorOccurred) outcome).getThrowable());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
