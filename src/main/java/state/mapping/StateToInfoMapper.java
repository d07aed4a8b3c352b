/*
 * Maps a ChangePasswordStore.State to the edit-password view model by passing its isActive flag
 * and password straight through; no other state is read.
 */
package state.mapping;

import app.password.ChangePasswordStore;
import app.viewmodel.EditPasswordView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateToInfoMapper implements Function1 {

    public static final StateToInfoMapper INSTANCE = new StateToInfoMapper();

    @Override
    public Object invoke(Object state) {

        ChangePasswordStore.State state2 =
                (ChangePasswordStore.State) state;

        // A null state throws here, before the view model is built.
        Intrinsics.checkNotNullParameter(state2, "state");

        return new EditPasswordView.EditPasswordViewModel(
                state2.isActive,
                state2.password
        );
    }
}
