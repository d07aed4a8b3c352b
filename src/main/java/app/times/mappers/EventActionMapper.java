/*
 * Translates each calendar view action into a store wish, as a stateless singleton function. The
 * action is tested against each known subtype in turn, and the matching wish is built, carrying
 * over the uid, date or year-month where the action has one. Close and AddToWaitingList yield null
 * instead of a wish, and any other subtype throws.
 */
package app.times.mappers;

import kotlin.NoWhenBranchMatchedException;

import app.booking.calendar.CalendarView2;

import app.times.state.BookingStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EventActionMapper implements Function1 {
    /**
     * Shared instance; the class has no fields, so one object serves every caller.
     */
    public static final EventActionMapper INSTANCE = new EventActionMapper();

    @Override
    public Object invoke(Object obj) {
        CalendarView2.CalendarAction calendarAction = (CalendarView2.CalendarAction) obj;
        // A null argument fails here before any type test, while an argument of another type has
        // already failed on the cast above with a ClassCastException.
        Intrinsics.checkNotNullParameter(calendarAction, "event");
        if ((calendarAction instanceof CalendarView2.CalendarAction.OnTimeClick)) {
            return new BookingStore.Wish.SelectTime(((CalendarView2.CalendarAction.OnTimeClick) calendarAction).getUid());
        } else if ((calendarAction instanceof CalendarView2.CalendarAction.Init)) {
            return BookingStore.Wish.ConfirmSelection.INSTANCE;
        } else if ((calendarAction instanceof CalendarView2.CalendarAction.SelectDate)) {
            return new BookingStore.Wish.SelectDate(((CalendarView2.CalendarAction.SelectDate) calendarAction).getDate());
        } else if ((calendarAction instanceof CalendarView2.CalendarAction.Refresh)) {
            return BookingStore.Wish.RefreshDates.INSTANCE;
        } else if ((calendarAction instanceof CalendarView2.CalendarAction.SelectMonth)) {
            return new BookingStore.Wish.SelectMonth(((CalendarView2.CalendarAction.SelectMonth) calendarAction).getYearMonth());
        } else if ((calendarAction instanceof CalendarView2.CalendarAction.Confirm)) {
            return BookingStore.Wish.LoadNextAvailableTime.INSTANCE;
        } else if (calendarAction instanceof CalendarView2.CalendarAction.Retry) {
            return BookingStore.Wish.NoOp.INSTANCE;
        } else if ((calendarAction instanceof CalendarView2.CalendarAction.Close) || (calendarAction instanceof CalendarView2.CalendarAction.AddToWaitingList)) {
            return null;
        } else {
            // Reached only by a CalendarAction subtype not listed above, so a new subtype needs
            // its own branch here or mapping it throws.
            throw new NoWhenBranchMatchedException();
        }
    }
}
