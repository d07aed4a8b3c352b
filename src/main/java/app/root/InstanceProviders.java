/*
 * Provider that chooses its result by the kind fixed at construction. Kind 0 wraps the stored
 * interactor in a new AppointmentListOutputForwarder on every call. Kinds 1 to 4 return the view
 * model of the stored fragment or screen, and kind 5 returns a flagship fragment's permission
 * requester.
 */
package app.root;

import com.privovik.squire.ribs.root.RootInteractor;
import com.privovik.squire.screens.account.deletion.AccountDeletionFlowFragment;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;

import app.booking.barber.BookingChooseBarberFragment;
import app.booking.choosetime.BookingChooseTimeScreen;
import flagship.FlagshipRibsHolderFragment;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class InstanceProviders implements Provider {

    public final int kind;
    public final Object first;

    public InstanceProviders(Object first, int kind) {
        this.kind = kind;
        this.first =  first;
    }

    @Override
    public final Object get() {

        switch (this.kind) {
            case 0:
                return new AppointmentListOutputForwarder(((RootInteractor)this.first));
            case 1:
                return ((AccountDeletionFlowFragment) this.first).getViewModel();
            case 2:
                return ((BookingFlowFragment) this.first).getViewModel();
            case 3:
                return ((BookingChooseBarberFragment) this.first).getViewModel();
            case 4:
                return ((BookingChooseTimeScreen) this.first).getViewModel();
            case 5:
                return ((FlagshipRibsHolderFragment) this.first).getPermissionRequester();
        }
        // Any kind outside 0 to 5 treats the stored object as a no-argument Kotlin function and
        // returns its result. For example, kind 6 calls invoke() on it.
        return ((Function0)this.first).invoke();

    }

}
