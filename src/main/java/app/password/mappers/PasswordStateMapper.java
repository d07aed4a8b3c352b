/*
 * Builds the password view model from feature state. It copies the password, the three check flags
 * and the UI flags, and derives two values: the error to show and whether every check passes.
 */
package app.password.mappers;

import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.signup.password.InputPasswordView;

public final class PasswordStateMapper implements Function1 {
    public static final PasswordStateMapper INSTANCE = new PasswordStateMapper();

    @Override
    public Object invoke(Object o) {
        InputPasswordFeature.State state = (InputPasswordFeature.State) o;
        Intrinsics.checkNotNullParameter(state, "state");
        // Without an explicit error, an empty error is shown while a typed password fails a check
        String error = state.error.length() == 0
                ? !(state.password8chars && state.passwordLetter && state.passwordDigit) && state.password.length() != 0 ? "" : null
                : state.error;
        // The error above works as follows: with state.error empty and password "abc" failing the
        // length check, error is "" (error shown without text). With an empty password, or with
        // all checks passed, error is null. A non-empty state.error is always passed through.
        String password = state.password;
        boolean password8chars = state.password8chars;
        boolean passwordDigit = state.passwordDigit;
        boolean passwordLetter = state.passwordLetter;
        boolean showChecks = state.showChecks;
        boolean loading = state.loading;
        // The eighth argument is true only when the length, letter and digit checks all hold, the
        // same condition that clears the derived error.
        return new InputPasswordView.ViewModel(password, password8chars, passwordLetter, passwordDigit, showChecks, loading, error, state.password8chars && state.passwordLetter && state.passwordDigit, state.showPasswordImeActionDone);
    }
}
