/*
 * Returns a dependency read from owner each time get is called, chosen by kind. Kind 0 gives the
 * main activity's view model, 1 the database's quaternary DAO, 2 a booking-flow fragment's view
 * model and 3 a choose-location fragment's, and any other value a booking-confirm fragment's view
 * model. Nothing is cached. AppModule uses kind 0 for ErrorReporter, so injections of that
 * interface receive the main view model. owner must match the type its kind expects, or the cast
 * throws a ClassCastException.
 */
package app.main;

import com.privovik.squire.android.main.MainActivity;
import com.privovik.squire.data.storage.SquireDatabase;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;

import app.booking.chooselocation.BookingChooseLocationFragment;
import app.bookingconfirm.BookingConfirmFragment2;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ScopedDependencyProvider implements Provider {
    public final int kind;
    public final Object owner;

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                return activity.getMainViewModel();
            case 1:
                SquireDatabase db = (SquireDatabase) owner;
                Intrinsics.checkNotNullParameter(db, "$db");
                return db.getQuaternaryDao();
            case 2:
                BookingFlowFragment fragment = (BookingFlowFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                return fragment.getViewModel();
            case 3:
                BookingChooseLocationFragment fragment2 = (BookingChooseLocationFragment) owner;
                Intrinsics.checkNotNullParameter(fragment2, "$fragment");
                return fragment2.getViewModel();
            default:
                BookingConfirmFragment2 fragment3 = (BookingConfirmFragment2) owner;
                Intrinsics.checkNotNullParameter(fragment3, "$fragment");
                return fragment3.getViewModel();
        }
    }

    public ScopedDependencyProvider(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
