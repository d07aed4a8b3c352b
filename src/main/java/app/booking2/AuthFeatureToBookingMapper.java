/*
 * Used by BookingStartStopBindings to feed every auth state change into the booking feature.
 */
package app.booking2;

import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Turns an auth state into a booking wish that tells whether the user is verified.
public final class AuthFeatureToBookingMapper extends Lambda implements Function1 {
    public static final AuthFeatureToBookingMapper INSTANCE = new AuthFeatureToBookingMapper();

    public AuthFeatureToBookingMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        com.privovik.squire.data.auth.AuthorizationFeature.State authState = (com.privovik.squire.data.auth.AuthorizationFeature.State) obj;
        Intrinsics.checkNotNullParameter(authState, "it");
        // Only a SignedIn UI state yields true; any other state, including a null one, since
        // instanceof is false for null, yields false.
        return new BookingFeature.Wish.UpdateAuthorizeState(authState.getState() instanceof com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.SignedIn);
    }
}
