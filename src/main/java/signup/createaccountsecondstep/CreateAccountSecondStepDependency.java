/*
 * Supplies the screen's DI scope through AppScopeHolder, plus the consumer that receives outgoing
 * steps and the source of incoming outcomes.
 */
package signup.createaccountsecondstep;

import app.di2.AppScopeHolder;

public interface CreateAccountSecondStepDependency extends AppScopeHolder {

    io.reactivex.functions.Consumer<CreateAccountStep> getOutputRelay();

    io.reactivex.ObservableSource<CreateAccountOutcome> getInputRelay();
}
