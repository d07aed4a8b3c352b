package signup.createaccountsecondstep;

import app.di2.AppScopeHolder;

/**
 * Dependencies the second create-account step takes from its parent: an app scope plus one relay
 * in each direction.
 */
public interface CreateAccountSecondStepDependency extends AppScopeHolder {

    ex.e_2<CreateAccountStep> getOutputRelay();

    ax.m_2<CreateAccountOutcome> getInputRelay();
}
