/*
 * Clears the fragment's cached minimized and expanded map snapshots, then dispatches `OnMapReady`
 * to the booking map feature.
 */
package app.booking.location;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResetMapState extends Lambda<Unit> implements Function0<Unit> {
    public final BookingMapFragment fragment;

    public ResetMapState(BookingMapFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        BookingMapFragment bookingMapFragment = this.fragment;
        // The snapshots are cleared before the dispatch, so the fragment holds no snapshot by the
        // time `OnMapReady` is sent.
        BookingMapFragment.setMinimizedSnapshot(bookingMapFragment, null);
        BookingMapFragment.setExpandedSnapshot(bookingMapFragment, null);
        bookingMapFragment.dispatch(BookingMap.Input.OnMapReady.INSTANCE);
        return Unit.INSTANCE;
    }
}
