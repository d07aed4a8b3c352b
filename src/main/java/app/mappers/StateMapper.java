package app.mappers;

import app.auth2.SignInPhoneFeature;
import app.listeners.SignInCodeView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the code-entry view model from feature state; the first argument is always false and the
 * other fields are copied unchanged.
 */
public final class StateMapper implements Function1 {
    @Override
    public Object invoke(Object type) {
        SignInPhoneFeature.SignInPhoneState input = (SignInPhoneFeature.SignInPhoneState) type;
        Intrinsics.checkNotNullParameter(input, "state");
        // Trailing 1 and null: default-argument mask and marker of the Kotlin constructor
        return new SignInCodeView.SignInCodeViewModel(false, input.skipFirstPage, input.requestingCode,
                input.showCode, input.alreadyShowingCode, input.phoneNumber, input.codeState, 1, null);
    }

    public static final StateMapper INSTANCE = new StateMapper();
}
