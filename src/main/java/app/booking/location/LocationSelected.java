package app.booking.location;

import com.privovik.common.event.Event;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import app.util.Effects;

import sy.l_2;

import ty.i_2;

import ty.k_2;

/**
 * Stores a picked location in the map state as a one-time event.
 */
public final class LocationSelected extends k_2 implements l_2 {
    public final BookingMap.State state;

    public LocationSelected(BookingMap.State state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object p0) {
        LatLon it = (LatLon) p0;
        i_2.e(it, "it");
        // Wrapping in an event lets the location be handled once and not replayed on later states.
        Event event = new Event<>(it);
        // The trailing mask chooses which fields keep their current values; no effects are
        // started.
        return Effects.next(BookingMap.State.copyWithDefaults(this.state, null, null, null, null, null, event, false, true, null, null, 799), iy.f0_2.c);
    }
}
