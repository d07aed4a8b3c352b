package app.booking.location;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import hy.r_2;

import sy.a_2;

import ty.k_2;

/**
 * Drops both cached map snapshots and restarts the map ready flow.
 */
public final class ResetMapState extends k_2 implements a_2 {
    public final BookingMapFragment fragment;

    public ResetMapState(BookingMapFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        BookingMapFragment bookingMapFragment = this.fragment;
        // Clears the snapshots first so the ready handling cannot reuse ones taken for old
        // content.
        BookingMapFragment.setMinimizedSnapshot(bookingMapFragment, null);
        BookingMapFragment.setExpandedSnapshot(bookingMapFragment, null);
        bookingMapFragment.dispatch(BookingMap.Input.OnMapReady.INSTANCE);
        return r_2.a;
    }
}
