/*
 * Projects the create-account feature state onto the view model. It passes through email,
 * password, both error flags and processing, and computes one combined readiness flag.
 */
package app.createaccount2;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature;

import app.createaccount.CreateAccountView;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountStateMapper implements Function1<CreateAccountFeature.State, CreateAccountView.ViewModel> {
  public static final CreateAccountStateMapper INSTANCE = new CreateAccountStateMapper();

  @Override
  public CreateAccountView.ViewModel invoke(CreateAccountFeature.State state) {
    Intrinsics.checkNotNullParameter(state, "state");
    String email = state.email;
    String password = state.password;
    // True when either field is empty; for example, email "a" with an empty password gives true.
    boolean enabled = !(email.length() > 0) || password.length() == 0;
    // The third argument is true only when both fields are non-empty and neither error flag is
    // set.
    return new CreateAccountView.ViewModel(
        email,
        password,
        !enabled && !state.emailError && !state.passwordError,
        state.emailError,
        state.passwordError,
        state.processing
    );
  }
}
