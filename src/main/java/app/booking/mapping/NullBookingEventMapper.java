/*
 * Accepts a booking action, checks that it is not null and always returns null, so no booking
 * action is mapped to anything.
 */
package app.booking.mapping;

import app.booking2.BookingFlowContract;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NullBookingEventMapper implements Function1 {
    public static final NullBookingEventMapper INSTANCE = new NullBookingEventMapper();

    @Override
    public Object invoke(Object o) {
        BookingFlowContract.BookingAction event = (BookingFlowContract.BookingAction) o;
        Intrinsics.checkNotNullParameter(event, "event");
        return null;
    }
}
