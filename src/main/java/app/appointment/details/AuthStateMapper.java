/*
 * Turns an authorization state into a feature wish that records whether the user is signed in. A
 * single shared INSTANCE is used for the binding.
 */
package app.appointment.details;

import com.privovik.squire.data.auth.AuthorizationFeature;

import app.appointment.store.AppointmentStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthStateMapper extends Lambda implements Function1 {
    public static final AuthStateMapper INSTANCE = new AuthStateMapper();

    public AuthStateMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AuthorizationFeature.State authState = (AuthorizationFeature.State) obj;
        Intrinsics.checkNotNullParameter(authState, "state");
        // Only a SignedIn UI state gives SetAuthState(true); for example, any other UI state gives
        // SetAuthState(false).
        return new AppointmentStore.Wish.SetAuthState(authState.getState() instanceof AuthorizationFeature.State.UiState.SignedIn);
    }
}
