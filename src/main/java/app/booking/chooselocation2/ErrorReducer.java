package app.booking.chooselocation2;

import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation$State;

import app.util.Effects;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the load error in state, with no effects, so the screen can show it.
 */
public final class ErrorReducer extends Lambda implements Function1 {
    public final BookingChooseLocation$State $state;

    public ErrorReducer(BookingChooseLocation$State state) {
        super(1);
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null error is rejected before the state is copied.
        Intrinsics.checkNotNullParameter(th, "error");
        return Effects.just(BookingChooseLocation$State.copy$default(this.$state, false, false, false, th, null, false, null, false, null, null, 0, null, false, 8149), EmptySet.INSTANCE);
    }
}
