package app.booking.location;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.MapBounds;

import hy.r_2;

import sy.l_2;

import ty.i_2;

import ty.k_2;

/**
 * Starts the fullscreen-to-minimized animation whenever the map reports new bounds.
 */
public final class OnMapBoundsChanged extends k_2 implements l_2 {
    public final BookingMapFragment fragment;

    public OnMapBoundsChanged(BookingMapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p0) {
        MapBounds it = (MapBounds) p0;
        i_2.e(it, "it");
        BookingMapFragment bookingMapFragment = this.fragment;
        BookingMapFragment.Companion companion = BookingMapFragment.INSTANCE;
        // The animation runs as a coroutine launched on the fragment, and gets the new bounds.
        com.google.gson.internal.l_2.p(bookingMapFragment).b(new AnimateFullscreenToMinimized(bookingMapFragment, it, null));
        return r_2.a;
    }
}
