/*
 * Dependencies handed to the required-information child builder: the shared sub-scope, input from
 * the interactor's phoneInput BehaviorRelay, and results to phoneOutput. phoneOutput closes the
 * overlay and passes edited details to the feature.
 */
package signinflow;

import requiredinformation.RequiredInfoComponent;
import requiredinformation.RequiredInformationOutput;
import toothpick.Scope;

public final class PhoneBridge implements RequiredInfoComponent {
    public final Scope scope;
    public final SignInFlowInteractor interactor;

    @Override
    public Scope getScope() {
        return this.scope;
    }

    @Override
    public io.reactivex.ObservableSource getInput() {
        return this.interactor.phoneInput;
    }

    @Override
    public io.reactivex.functions.Consumer<RequiredInformationOutput> getOutput() {
        return this.interactor.phoneOutput;
    }

    public PhoneBridge(Scope scope, SignInFlowInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }
}
