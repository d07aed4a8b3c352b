package app.booking.location;

import android.view.ViewGroup;

import hy.r_2;

import sy.l_2;

import ty.i_2;

import ty.k_2;

/**
 * Moves the map view into a new parent to preload its snapshots.
 */
public final class ReparentMapView extends k_2 implements l_2 {
    public final BookingMapFragment fragment;

    public ReparentMapView(BookingMapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p0) {
        ViewGroup newParentView = (ViewGroup) p0;
        i_2.e(newParentView, "newParentView");
        BookingMapFragment bookingMapFragment = this.fragment;
        BookingMapFragment.Companion companion = BookingMapFragment.INSTANCE;
        // The work runs in a coroutine launched on the fragment, so this returns before it ends.
        com.google.gson.internal.l_2.p(bookingMapFragment).b(new PreloadMapSnapshotsCoroutine(bookingMapFragment, newParentView, null));
        return r_2.a;
    }
}
