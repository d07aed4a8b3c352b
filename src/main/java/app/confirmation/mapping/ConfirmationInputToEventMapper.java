/*
 * Turns the arguments the confirmation screen is opened with into the first wish sent to the
 * feature, carrying either an appointment id or a full appointment.
 */
package app.confirmation.mapping;

import com.privovik.squire.ribs.booking_flow.booking_confirmation.feature.BookingConfirmationFeature;

import booking.confirmation.BookingConfirmationInteractor;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationInputToEventMapper implements Function1<BookingConfirmationInteractor.BookingConfirmationArgs, BookingConfirmationFeature.Wish> {

    public static final ConfirmationInputToEventMapper INSTANCE = new ConfirmationInputToEventMapper();

    @Override
    public BookingConfirmationFeature.Wish invoke(final BookingConfirmationInteractor.BookingConfirmationArgs input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // An id-only argument passes the id through unchanged and leaves it to the feature to
        // produce the appointment from it.
        if (input instanceof BookingConfirmationInteractor.BookingConfirmationArgs.AppointmentIdArgs) {
            return new BookingConfirmationFeature.Wish.SetAppointmentFromId(
                    ((BookingConfirmationInteractor.BookingConfirmationArgs.AppointmentIdArgs) input).getAppointmentId()
            );
        }
        if (input instanceof BookingConfirmationInteractor.BookingConfirmationArgs.AppointmentDataArgs) {
            // Full appointment data is handed over as it is, so no wish carrying an id is sent.
            return new BookingConfirmationFeature.Wish.SetAppointment(((BookingConfirmationInteractor.BookingConfirmationArgs.AppointmentDataArgs) input).getAppointment());
        }
        // Any other argument subtype has no mapping and throws.
        throw new NoWhenBranchMatchedException();
    }

}
