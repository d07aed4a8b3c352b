/*
 * Converts news published by the confirmation feature into outputs for the enclosing interactor.
 * Only close, recurring-settings and sign-in news produce an output; directions, set-recurring and
 * add-to-calendar news yield null.
 */
package app.confirmation.mapping;

import com.privovik.squire.ribs.booking_flow.booking_confirmation.feature.BookingConfirmationFeature;

import booking.confirmation.BookingConfirmationInteractor;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationNewsToActionMapper implements Function1<BookingConfirmationFeature.Display, BookingConfirmationInteractor.BookingConfirmationOutput> {

    public static final ConfirmationNewsToActionMapper INSTANCE = new ConfirmationNewsToActionMapper();

    @Override
    public BookingConfirmationInteractor.BookingConfirmationOutput invoke(final BookingConfirmationFeature.Display news) {
        Intrinsics.checkNotNullParameter(news, "news");
        // A null result means this mapper emits no output value for these kinds of news.
        if ((news instanceof BookingConfirmationFeature.Display.ShowDirections) || (news instanceof BookingConfirmationFeature.Display.OpenSetRecurring)) {
            return null;
        }
        if (news instanceof BookingConfirmationFeature.Display.CloseDisplay) {
            return BookingConfirmationInteractor.BookingConfirmationOutput.Dismiss.INSTANCE;
        }
        if (news instanceof BookingConfirmationFeature.Display.OpenRecurringSettings) {
            // OpenRecurringSettings news is reported outward as the Retry output.
            return BookingConfirmationInteractor.BookingConfirmationOutput.Retry.INSTANCE;
        }
        if (news instanceof BookingConfirmationFeature.Display.SignIn) {
            // Both the customer and the profile state are copied from the news, so the receiver
            // gets everything the sign-in output needs.
            return new BookingConfirmationInteractor.BookingConfirmationOutput.SignIn(
                    ((BookingConfirmationFeature.Display.SignIn) news).getCustomer(),
                    ((BookingConfirmationFeature.Display.SignIn) news).getProfileState()
            );
        }
        if (news instanceof BookingConfirmationFeature.Display.AddToCalendar) {
            return null;
        }
        // Thrown for any display subtype not listed above.
        throw new NoWhenBranchMatchedException();
    }

}
