/*
 * What the flow needs from its parent: a scope, incoming requests and a consumer for outcomes.
 */
package signinflow;

import app.di2.AppScopeHolder;

public interface SignInFlowDependency extends AppScopeHolder {

    io.reactivex.ObservableSource<SignInFlowBase> getChildInputs();

    io.reactivex.functions.Consumer<SignInFlowOutcome> getChildOutputs();
}
