/*
 * Callback that takes new `MapBounds` and launches `AnimateFullscreenToMinimized` for the fragment
 * with those bounds in the fragment's lifecycle scope. `launchWhenStarted` holds the work until
 * the fragment is at least started, and the work ends with that lifecycle.
 */
package app.booking.location;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.MapBounds;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class OnMapBoundsChanged extends Lambda implements Function1 {
    public final BookingMapFragment fragment;

    public OnMapBoundsChanged(BookingMapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p0) {
        MapBounds it = (MapBounds) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        BookingMapFragment bookingMapFragment = this.fragment;
        BookingMapFragment.Companion companion = BookingMapFragment.INSTANCE;
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(bookingMapFragment).launchWhenStarted(new AnimateFullscreenToMinimized(bookingMapFragment, it));
        return Unit.INSTANCE;
    }
}
