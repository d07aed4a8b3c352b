package booking.confirmation;

import android.view.ViewGroup;

import builder.RibBuildParams;

import com.privovik.squire.ribs.booking_flow.booking_confirmation.BookingConfirmationRouter;

import kotlin.jvm.functions.Function1;

import rib.OptionalValue;

/**
 * Node for the confirmation screen. It holds the view factory, router and interactor, and its view
 * type is ConfirmationContract.
 */
public final class BookingConfirmationNode extends OptionalValue<ConfirmationContract> {
    public BookingConfirmationNode(RibBuildParams buildParams, Function1<? super ViewGroup, ? extends ConfirmationContract> function1, BookingConfirmationRouter bookingConfirmationRouter, BookingConfirmationInteractor2 bookingConfirmationInteractor) {
        // The parent constructor receives the build params, view factory, router and interactor in
        // that order. The remaining arguments are passed as given.
        super(buildParams, function1, bookingConfirmationRouter, bookingConfirmationInteractor, null, 16, null);
    }
}
