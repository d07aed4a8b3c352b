/*
 * Adapts the interactor into the locations child's dependencies. Intents come from the
 * interactor's content relay, results flow back into its content consumer, and the builder's
 * sub-scope is shared as the child's scope.
 */
package app.mainflow;

import app.booking.LocationsContract;
import io.reactivex.functions.Consumer;
import toothpick.Scope;

public final class MainFlowPaymentDependencies implements LocationsContract.LocationsView {

    public final MainFlowInteractor interactor;
    public final Scope scope;

    public MainFlowPaymentDependencies(Scope scope, MainFlowInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public Consumer<LocationsContract.LocationResult2> results() {
        return interactor.contentEvents;
    }

    @Override
    public io.reactivex.ObservableSource intents() {
        return interactor.contentRelay;
    }

    @Override
    public Scope getScope() {
        return scope;
    }

}
