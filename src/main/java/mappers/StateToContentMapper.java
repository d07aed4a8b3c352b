/*
 * Stateless projection of the verification store state into the consent screen's UI model.
 */
package mappers;

import app.verification.PhoneVerificationStore.State;
import app.verification.rib.ConsentViewContract.UiModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateToContentMapper implements Function1<State, UiModel> {
    public static final StateToContentMapper instance = new StateToContentMapper();

    public StateToContentMapper() {
    }

    @Override
    public final UiModel invoke(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The four values are passed in the order title, description, requestingCode, codeState,
        // each copied unchanged.
        return new UiModel(state.getTitle(), state.description, state.requestingCode, state.codeState);
    }
}
