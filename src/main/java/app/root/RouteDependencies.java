/*
 * Dependencies for the booking builder. It reads actions from the interactor's state relay, sends
 * booking events to the interactor's auth outputs consumer, and shares the root scope. Each getter
 * returns an existing field and creates nothing.
 */
package app.root;

import com.privovik.squire.ribs.root.RootInteractor;

import app.booking2.BookingFlowContract;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import toothpick.Scope;

public final class RouteDependencies implements BookingFlowContract.BookingDependency {

    public final Scope scope;
    public final RootInteractor interactor;

    @Override
    public ObservableSource getActions() {
        return interactor.stateRelay;
    }


    @Override
    public Scope getScope()
    {
        return this.scope;
    }

    @Override
    public Consumer<BookingFlowContract.BookingEvent> getEvents()
    {
        return this.interactor.authOutputs;
    }


    public RouteDependencies(Scope scope,RootInteractor interactor)
    {
        this.scope = scope;
        this.interactor = interactor;
    }

}
