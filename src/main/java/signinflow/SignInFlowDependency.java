package signinflow;

import app.di2.AppScopeHolder;

/**
 * It supplies the parent scope, the stream of inputs into the flow and the consumer of its
 * outcomes.
 */
public interface SignInFlowDependency extends AppScopeHolder {

    ax.m_2<SignInFlowBase> getChildInputs();

    ex.e_2<SignInFlowOutcome> getChildOutputs();
}
