/*
 * Adapts the interactor into the appointments child's model. Inputs are read from the interactor's
 * paywall relay, effects go to its paywall consumer, and the builder's sub-scope is passed on as
 * the child's scope.
 */
package app.mainflow;

import appointments.ReservationContract;
import io.reactivex.functions.Consumer;
import toothpick.Scope;

public final class MainFlowWlDependencies implements ReservationContract.Model {

    public final MainFlowInteractor interactor;
    public final Scope scope;

    public MainFlowWlDependencies(Scope scope, MainFlowInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public io.reactivex.ObservableSource inputs() {
        return interactor.paywallRelay;
    }

    @Override
    public Consumer<ReservationContract.Effect> effects() {
        return interactor.paywallEvents;
    }

    @Override
    public Scope getScope() {
        return scope;
    }

}
