/*
 * Dependencies supplied from outside: an app scope holder, a consumer that receives route states,
 * and a source of route inputs.
 */
package app.signup.router;

import app.di2.AppScopeHolder;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

public interface SignupDependencies extends AppScopeHolder {
    Consumer<SignupRouteState> getOutputs();

    ObservableSource<SignupRouteBase> getInputs();
}
