/*
 * Ties the confirmation screen's view factory, router and interactor into one RIB node whose view
 * type is ConfirmationContract; the constructor hands them to Node unchanged, with the remaining
 * arguments fixed.
 */
package booking.confirmation;

import android.view.ViewGroup;

import com.badoo.ribs.core.builder.BuildParams;

import com.privovik.squire.ribs.booking_flow.booking_confirmation.BookingConfirmationRouter;

import kotlin.jvm.functions.Function1;

import com.badoo.ribs.core.Node;

public final class BookingConfirmationNode extends Node<ConfirmationContract> {
    public BookingConfirmationNode(BuildParams buildParams, Function1<? super ViewGroup, ? extends ConfirmationContract> function1, BookingConfirmationRouter bookingConfirmationRouter, BookingConfirmationInteractor2 bookingConfirmationInteractor) {
        super(buildParams, function1, bookingConfirmationRouter, bookingConfirmationInteractor, null, 16, null);
    }
}
