/*
 * Reducer step for a picked location. It wraps the `LatLon` in a new `Event` and returns a copy of
 * the state that carries it, with an empty effect set.
 */
package app.booking.location;

import com.privovik.common.event.Event;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import app.util.Effects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class LocationSelected extends Lambda implements Function1 {
    public final BookingMap.State state;

    public LocationSelected(BookingMap.State state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object p0) {
        LatLon it = (LatLon) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike `ShowLoading` and `HandleLoadError`, this copy passes the event as the sixth
        // argument, and false and true as the seventh and eighth.
        Event event = new Event<>(it);
        return Effects.next(BookingMap.State.copyWithDefaults(this.state, null, null, null, null, null, event, false, true, null, null, 799), kotlin.collections.EmptySet.INSTANCE);
    }
}
