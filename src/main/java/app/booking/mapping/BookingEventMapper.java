/*
 * Maps processing-view states to booking wishes: Processing asks to confirm the booking and
 * Succeeded clears a stored failure.
 */
package app.booking.mapping;

import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;

import app.booking2.ProcessingView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BookingEventMapper implements Function1 {
    public static final BookingEventMapper INSTANCE = new BookingEventMapper();

    @Override
    public Object invoke(Object o) {
        ProcessingView.ProcessingState event = (ProcessingView.ProcessingState) o;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof ProcessingView.ProcessingState.Processing) {
            return BookingFeature.Wish.ConfirmBooking.INSTANCE;
        }
        if (event instanceof ProcessingView.ProcessingState.Succeeded) {
            return BookingFeature.Wish.ClearFailure.INSTANCE;
        }
        // Any other processing state, such as a failure or empty state, produces no wish and
        // returns null.
        return null;
    }
}
