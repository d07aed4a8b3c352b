/*
 * Dependencies handed to the sign-in phone child builder: the flow's sub-scope, actions from the
 * interactor's authEmailInput relay, and results sent to authEmailOutput.
 */
package signinflow;

import app.listeners.SignInPhoneContract;
import toothpick.Scope;

public final class EmailBridge implements SignInPhoneContract.SignInPhoneDependencies {
    public final Scope scope;
    public final SignInFlowInteractor interactor;

    @Override
    public Scope getScope() {
        return this.scope;
    }

    @Override
    public io.reactivex.ObservableSource observeActions() {
        // This is a BehaviorRelay, so a child that subscribes late still gets the last action.
        return this.interactor.authEmailInput;
    }

    @Override
    public io.reactivex.functions.Consumer<SignInPhoneContract.SignInPhoneResult> observeResults() {
        return this.interactor.authEmailOutput;
    }

    public EmailBridge(Scope scope, SignInFlowInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }
}
