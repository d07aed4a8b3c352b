/*
 * Supplies the main reservation flow with what it needs from the root: the shared DI scope, the
 * interactor's booking outputs consumer as the sink for flow states, and the interactor's booking
 * relay as the source of events. Each getter returns an existing field and creates nothing.
 */
package app.root;

import com.privovik.squire.ribs.root.RootInteractor;

import app.mainflow.ReservationFlow;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import toothpick.Scope;

public final class BookingDependencies implements ReservationFlow.Outputs {

    public final Scope scope;
    public final RootInteractor interactor;

    @Override
    public Consumer<ReservationFlow.State> getStates() {
        return interactor.bookingOutputs;
    }

    @Override
    public ObservableSource getEvents() {
        return interactor.bookingRelay;
    }

    @Override
    public Scope getScope()
    {
        return scope;
    }



    public BookingDependencies(Scope scope,RootInteractor interactor)
    {
        this.scope = scope;
        this.interactor = interactor;
    }
}
