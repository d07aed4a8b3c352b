/*
 * Reducer step for a failed load. It ignores the `Throwable` and moves to a copy of the current
 * state, with an empty effect set.
 */
package app.booking.location;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import app.util.Effects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class HandleLoadError extends Lambda implements Function1 {
    public final BookingMap.State state;

    public HandleLoadError(BookingMap.State state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object p0) {
        Throwable it = (Throwable) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        // Same call as in `ShowLoading`, except the seventh argument is false here and true there.
        // The error path therefore resets the value that the loading path sets.
        return Effects.next(BookingMap.State.copyWithDefaults(this.state, null, null, null, null, null, null, false, false, null, null, 959), kotlin.collections.EmptySet.INSTANCE);
    }
}
