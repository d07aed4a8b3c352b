/*
 * Picks one of two booking fragments by the kind fixed at construction. Kind 0 builds the
 * thank-you screen from PriviZaArgs, and any other kind builds the choose-time screen from
 * BookingChooseTimeFlowArgs. The payload is cast to the type the branch needs, so a payload that
 * does not match its kind throws ClassCastException in create. Each call returns a new fragment.
 */
package app.navigation;

import com.privovik.squire.screens.booking_flow_v3.choose_time.data.BookingChooseTimeFlowArgs;
import com.privovik.squire.screens.booking_flow_v3.thank_you.PriviZaFragment;
import com.privovik.squire.screens.booking_flow_v3.thank_you.data.PriviZaArgs;

import com.github.terrakok.cicerone.androidx.Creator;
import app.booking.choosetime.BookingChooseTimeScreen;
import kotlin.jvm.internal.Intrinsics;

public final class ThankYouOrTimeFactory implements Creator {
    public final int kind;
    public final Object payload;

    @Override // pq.ScreenFactory
    public final Object create(Object obj) {
        switch (this.kind) {
            case 0:
                PriviZaArgs priviZaArgs = (PriviZaArgs) this.payload;
                Intrinsics.checkNotNullParameter(priviZaArgs, "$priviZaArgs");
                Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) obj, "it");
                PriviZaFragment.Companion.getClass();
                PriviZaFragment priviZaFragment = new PriviZaFragment();
                priviZaFragment.setPriviZaArgs(priviZaArgs);
                return priviZaFragment;
            // Reached for kind 1 and for any other non-zero kind, such as -1.
            default:
                BookingChooseTimeFlowArgs args = (BookingChooseTimeFlowArgs) this.payload;
                Intrinsics.checkNotNullParameter(args, "$args");
                Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) obj, "it");
                BookingChooseTimeScreen.Companion.getClass();
                BookingChooseTimeScreen bookingChooseTimeScreen = new BookingChooseTimeScreen();
                bookingChooseTimeScreen.setChooseTimeArgs(args);
                return bookingChooseTimeScreen;
        }
    }

    /**
     * The payload is stored as given and is checked only when create runs.
     */
    public ThankYouOrTimeFactory(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }
}
