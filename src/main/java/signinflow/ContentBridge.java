package signinflow;

import app.authemail.SignInFlow;
import toothpick.Scope;

/**
 * Passed to the auth email builder. Actions come from interactor.raldaFenInput, states go to
 * interactor.raldaFenOutput, and the scope is the flow sub scope.
 */
public final class ContentBridge implements SignInFlow.SignInInteractor {
    public final Scope scope;
    public final SignInFlowInteractor interactor;

    @Override
    public Scope getScope() {
        return this.scope;
    }

    @Override
    public io.reactivex.ObservableSource actions() {
        return this.interactor.raldaFenInput;
    }

    @Override
    public io.reactivex.functions.Consumer<SignInFlow.SignInState> states() {
        return this.interactor.raldaFenOutput;
    }

    public ContentBridge(Scope scope, SignInFlowInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }
}
