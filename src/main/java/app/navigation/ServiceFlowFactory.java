/*
 * Builds the choose-service fragment from args captured at construction. Each create call
 * null-checks both the args and the fragment factory, then returns a new fragment with the args
 * set.
 */
package app.navigation;

import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs;

import booking.chooseservice.ChooseServiceFragment;
import com.github.terrakok.cicerone.androidx.Creator;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceFlowFactory implements Creator {
    public final BookingChooseServiceArgs args;

    public ServiceFlowFactory(BookingChooseServiceArgs bookingChooseServiceArgs) {
        this.args = bookingChooseServiceArgs;
    }

    @Override // pq.ScreenFactory
    public final Object create(Object obj) {
        BookingChooseServiceArgs args = this.args;
        // Null args are caught here rather than in the constructor.
        Intrinsics.checkNotNullParameter(args, "$args");
        Intrinsics.checkNotNullParameter((androidx.fragment.app.FragmentFactory) obj, "it");
        ChooseServiceFragment.Companion.getClass();
        ChooseServiceFragment chooseServiceFragment = new ChooseServiceFragment();
        chooseServiceFragment.setChooseServiceArgs(args);
        return chooseServiceFragment;
    }
}
