/*
 * Builds the choose-location flow fragment. Args captured at construction are null-checked at
 * create time and set on a new fragment on each call, while the fragment factory argument is only
 * null-checked.
 */
package app.navigation;

import com.privovik.squire.screens.booking_flow_v3.choose_location.data.BookingChooseLocationFlowArgs;

import app.booking.chooselocation.BookingChooseLocationFragment;
import com.github.terrakok.cicerone.androidx.Creator;
import kotlin.jvm.internal.Intrinsics;

public final class LocationFlowFactory implements Creator {
    public final BookingChooseLocationFlowArgs args;

    public LocationFlowFactory(BookingChooseLocationFlowArgs bookingChooseLocationFlowArgs) {
        this.args = bookingChooseLocationFlowArgs;
    }

    @Override // pq.ScreenFactory
    public final Object create(Object obj) {
        BookingChooseLocationFlowArgs args = this.args;
        // A null args value passes the constructor and fails only here, when a screen is first
        // created.
        Intrinsics.checkNotNullParameter(args, "$args");
        Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) obj, "it");
        BookingChooseLocationFragment.Companion.getClass();
        BookingChooseLocationFragment bookingChooseLocationFlowFragment = new BookingChooseLocationFragment();
        bookingChooseLocationFlowFragment.setArgs(args);
        return bookingChooseLocationFlowFragment;
    }
}
