/*
 * Reducer step that starts loading. It moves to a copy of the state with true as the seventh copy
 * argument, and an empty effect set.
 */
package app.booking.location;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import app.util.Effects;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ShowLoading extends Lambda implements Function0 {
    public final BookingMap.State state;

    public ShowLoading(BookingMap.State state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object invoke() {
        // `HandleLoadError` makes the same copy with false in that position.
        return Effects.next(BookingMap.State.copyWithDefaults(this.state, null, null, null, null, null, null, true, false, null, null, 959), kotlin.collections.EmptySet.INSTANCE);
    }
}
