/*
 * Builds the time selection fragment. Args captured at construction are null-checked on each
 * create and set on a new ChooseTimeFragment, which is returned; the fragment factory passed to
 * create is only null-checked.
 */
package app.navigation;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs;

import com.github.terrakok.cicerone.androidx.Creator;
import app.booking.chooseTime.ChooseTimeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSelectionFactory implements Creator {
    public final BookingChooseTimeSelectionArgs args;

    public TimeSelectionFactory(BookingChooseTimeSelectionArgs bookingChooseTimeSelectionArgs) {
        this.args = bookingChooseTimeSelectionArgs;
    }

    @Override // pq.ScreenFactory
    public final Object create(Object obj) {
        BookingChooseTimeSelectionArgs args = this.args;
        // A null args value survives construction and fails only here.
        Intrinsics.checkNotNullParameter(args, "$args");
        Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) obj, "it");
        ChooseTimeFragment.Companion.getClass();
        ChooseTimeFragment chooseTimeFragment = new ChooseTimeFragment();
        chooseTimeFragment.setChooseTimeSelectionArgs(args);
        return chooseTimeFragment;
    }
}
