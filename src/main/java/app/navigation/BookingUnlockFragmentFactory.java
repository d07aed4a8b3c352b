/*
 * Builds the barber unlock fragment for a screen router. The args are stored once at construction,
 * and every create call returns a new fragment with those args written through its property
 * delegate; the passed fragment factory is only null-checked.
 */
package app.navigation;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNexFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data.BookingChooseCyneNexArgs;

import com.github.terrakok.cicerone.androidx.Creator;
import kotlin.jvm.internal.Intrinsics;

public final class BookingUnlockFragmentFactory implements Creator {
    public final BookingChooseCyneNexArgs args;

    public BookingUnlockFragmentFactory(BookingChooseCyneNexArgs bookingChooseCyneNexArgs) {
        this.args = bookingChooseCyneNexArgs;
    }

    @Override // pq.ScreenFactory
    public final Object create(Object obj) {
        BookingChooseCyneNexArgs args = this.args;
        // Null args are caught here, at create time, since the constructor accepts them without a
        // check.
        Intrinsics.checkNotNullParameter(args, "$args");
        Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) obj, "it");
        BookingChooseCyneNexFragment.Companion.getClass();
        BookingChooseCyneNexFragment bookingChooseCyneNexFragment = new BookingChooseCyneNexFragment();
        bookingChooseCyneNexFragment.unlockArgsProperty.setValue(bookingChooseCyneNexFragment, BookingChooseCyneNexFragment.delegatedProperties[0], args);
        return bookingChooseCyneNexFragment;
    }
}
