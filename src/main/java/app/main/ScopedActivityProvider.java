/*
 * Returns a view model chosen by kind: 0 gives the main activity's, 1 a booking-flow fragment's,
 * and any other value a booking-confirm fragment's. owner must be the type its kind expects or the
 * cast in get throws. The view model is fetched from owner on each get call, not at construction.
 */
package app.main;

import com.privovik.squire.android.main.MainActivity;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;

import app.bookingconfirm.BookingConfirmFragment2;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ScopedActivityProvider implements Provider {
    public final int kind;
    public final Object owner;

    @Override // javax.inject.Provider
    public final Object get() {
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                return activity.getMainViewModel();
            case 1:
                BookingFlowFragment fragment = (BookingFlowFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                return fragment.getViewModel();
            default:
                BookingConfirmFragment2 fragment2 = (BookingConfirmFragment2) owner;
                Intrinsics.checkNotNullParameter(fragment2, "$fragment");
                return fragment2.getViewModel();
        }
    }

    public ScopedActivityProvider(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
