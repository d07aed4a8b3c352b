/*
 * Projects the sign-in feature state onto the code screen's view model.
 */
package app.mappers;

import app.auth2.SignInPhoneFeature;
import app.listeners.SignInCodeView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StateMapper implements Function1 {
    @Override
    public Object invoke(Object type) {
        // After the cast and null check, the view model gets a constant false first argument,
        // whatever the state holds, and six state values in its parameter order.
        SignInPhoneFeature.State input = (SignInPhoneFeature.State) type;
        Intrinsics.checkNotNullParameter(input, "state");
        // Trailing 1 and null: default-argument mask and marker of the Kotlin constructor
        return new SignInCodeView.ViewModel(false, input.getSkipFirstPage(), input.getRequestingCode(),
                input.getShowCode(), input.getAlreadyShowingCode(), input.getPhoneNumber(), input.getCodeState());
    }

    public static final StateMapper INSTANCE = new StateMapper();
}
