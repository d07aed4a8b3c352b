package app.navigation;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNexFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data.BookingChooseCyneNexArgs;

import pq.ScreenFactory;
import ty.Intrinsics;

/**
 * Builds the unlock screen. The same args object is shared by every fragment this factory creates.
 */
public final class BookingUnlockFragmentFactory implements ScreenFactory {
    public final BookingChooseCyneNexArgs args;

    public BookingUnlockFragmentFactory(BookingChooseCyneNexArgs bookingChooseCyneNexArgs) {
        this.args = bookingChooseCyneNexArgs;
    }

    @Override // pq.ScreenFactory
    public final Object create(Object obj) {
        BookingChooseCyneNexArgs args = this.args;
        // Fails fast if the factory was built with null args.
        Intrinsics.e(args, "$args");
        Intrinsics.e((androidx.fragment.app.q) obj, "it");
        BookingChooseCyneNexFragment.companion.getClass();
        BookingChooseCyneNexFragment bookingChooseCyneNexFragment = new BookingChooseCyneNexFragment();
        bookingChooseCyneNexFragment.unlockArgsProperty.setValue(bookingChooseCyneNexFragment, BookingChooseCyneNexFragment.delegatedProperties[0], args);
        return bookingChooseCyneNexFragment;
    }
}
