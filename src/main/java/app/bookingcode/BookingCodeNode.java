/*
 * Node for the booking code screen: it passes the build params, view factory, router and
 * interactor to the base Node constructor with a null fifth argument, then checks the build
 * params, router and interactor for null.
 */
package app.bookingcode;

import android.view.ViewGroup;

import com.privovik.entities.Barber;
import com.privovik.squire.ribs.booking_flow.booking_code.BookingCodeRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BookingCodeNode extends com.badoo.ribs.core.Node<BookingCodeViewModel> {
    public BookingCodeNode(com.badoo.ribs.core.builder.BuildParams<Barber> buildParams, Function1<? super ViewGroup, ? extends BookingCodeViewModel> viewFactory, BookingCodeRouter router, BookingCodeInteractor interactor) {
        super(buildParams, viewFactory, router, interactor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
