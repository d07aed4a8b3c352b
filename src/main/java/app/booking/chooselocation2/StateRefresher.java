/*
 * No-argument function that returns the captured state unchanged, paired with an empty effect set,
 * for callers that need an Update but have nothing to change or run.
 */
package app.booking.chooselocation2;

import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation;

import app.util.Effects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateRefresher extends Lambda implements Function0 {
    public final BookingChooseLocation.State $state;

    public StateRefresher(BookingChooseLocation.State state) {
        super(0);
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        return Effects.withEffects(this.$state, kotlin.collections.SetsKt.emptySet());
    }
}
