package app.booking.location;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import app.util.Effects;

import sy.l_2;

import ty.i_2;

import ty.k_2;

/**
 * On a load failure, ends loading and keeps the rest of the state; the error is dropped.
 */
public final class HandleLoadError extends k_2 implements l_2 {
    public final BookingMap.State state;

    public HandleLoadError(BookingMap.State state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object p0) {
        Throwable it = (Throwable) p0;
        i_2.e(it, "it");
        return Effects.next(BookingMap.State.copyWithDefaults(this.state, null, null, null, null, null, null, false, false, null, null, 959), iy.f0_2.c);
    }
}
