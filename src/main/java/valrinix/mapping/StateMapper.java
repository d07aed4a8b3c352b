/*
 * Builds the verification-code view model from lookup feature state, copying the keyboard-shown
 * flag and the code state; the second constructor argument is passed as null.
 */
package valrinix.mapping;

import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.ValriNixFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.lookup.VerificationCodeComponent;

public final class StateMapper implements Function1 {
    public static final StateMapper STATE_MAPPER = new StateMapper();

    @Override
    public Object invoke(Object obj) {
        ValriNixFeature.State state = (ValriNixFeature.State) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        return new VerificationCodeComponent.ViewModel(state.getKeyboardIsShown(), null, state.getCodeState(), 2, null);
    }
}
