/*
 * Dependencies handed to the signup builder. Route states that the signup flow produces go to the
 * interactor's booking journey outputs consumer, and the flow resolves its own objects from the
 * shared root scope.
 */
package app.root;

import com.privovik.squire.ribs.root.RootInteractor;

import app.signup.router.SignupDependencies;
import app.signup.router.SignupRouteBase;
import app.signup.router.SignupRouteState;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import toothpick.Scope;

public final class BookingFlowDependencies implements SignupDependencies {
    public final Scope scope;
    public final RootInteractor interactor;

    @Override
    public Consumer<SignupRouteState> getOutputs() {
        return interactor.bookingJourneyOutputs;
    }

    @Override
    public ObservableSource<SignupRouteBase> getInputs() {
        // The root sends nothing to the signup flow: this source completes at once without
        // emitting any item.
        Observable<SignupRouteBase> empty = Observable.empty();
        return empty;
    }

    @Override
    public Scope getScope() {
        Scope scope = this.scope;
        return scope;
    }


    public BookingFlowDependencies(Scope scope, RootInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }
}
