package app.bookingcode;

import android.view.ViewGroup;

import com.privovik.entities.Barber;
import com.privovik.squire.ribs.booking_flow.booking_code.BookingCodeRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Node tying the barber payload, view factory, router and interactor together; the 16 is the
 * defaults mask for the omitted argument.
 */
public final class BookingCodeNode extends h9.f_2<BookingCodeViewModel> {
    public BookingCodeNode(i9.b_2<Barber> buildParams, Function1<? super ViewGroup, ? extends BookingCodeViewModel> viewFactory, BookingCodeRouter router, BookingCodeInteractor interactor) {
        super(buildParams, viewFactory, router, interactor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
