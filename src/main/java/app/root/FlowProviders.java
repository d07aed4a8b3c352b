/*
 * Provider whose result depends on the kind fixed at construction. Kind 0 wraps the stored
 * RootInteractor in a new BookingFlowOutputForwarder on every get call. Kind 1 returns an account
 * deletion fragment's view model, and any other kind returns a booking flow fragment's view model.
 */
package app.root;

import com.privovik.squire.ribs.root.RootInteractor;
import com.privovik.squire.screens.account.deletion.AccountDeletionFlowFragment;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;

import javax.inject.Provider;

public final class FlowProviders implements Provider {

    public final int kind;
    public final Object first;

    public FlowProviders(Object first,int kind) {
        this.kind = kind;
        this.first =  first;
    }

    @Override
    public final Object get() {

        // The stored object must match the type this kind expects; a mismatch throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                RootInteractor interactor = (RootInteractor)this.first;
                return  (new BookingFlowOutputForwarder(interactor));
            case 1:
                AccountDeletionFlowFragment fragment = (AccountDeletionFlowFragment)this.first;
                return fragment .getViewModel();
            default:
                BookingFlowFragment fragment2 = (BookingFlowFragment)this.first;
                return fragment2.getViewModel();
        }

    }

}
