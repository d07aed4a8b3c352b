/*
 * Dependencies for the sign-in flow builder. Outcomes from the sign-in flow go to the interactor's
 * rating outputs consumer, and the flow resolves its objects from the shared root scope.
 */
package app.root;

import com.privovik.squire.ribs.root.RootInteractor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import signinflow.SignInFlowBase;
import signinflow.SignInFlowDependency;
import signinflow.SignInFlowOutcome;
import toothpick.Scope;

public final class ScreenDependencies implements SignInFlowDependency {

    public final Scope scope;
    public final RootInteractor interactor;

    @Override
    public Scope getScope()
    {
        return this.scope;
    }

    @Override
    public Consumer<SignInFlowOutcome> getChildOutputs() {
        return interactor.ratingOutputs;
    }

    @Override
    public ObservableSource<SignInFlowBase> getChildInputs() {
        // The root sends no inputs to the sign-in flow; the empty observable completes at once
        // without emitting any item.
        Observable<SignInFlowBase> empty =  Observable.empty();
        return empty;
    }

    public ScreenDependencies(Scope scope, RootInteractor interactor)
    {
        this.scope = scope;
        this.interactor = interactor;
    }

}
