/*
 * Two-argument callback that launches `ExpandMapCoroutine` with the fragment, a new parent view
 * and target `MapBounds`, deferred until the fragment is started. It combines the inputs of
 * `ReparentMapView`, which passes only a parent, and `OnMapBoundsChanged`, which passes only
 * bounds.
 */
package app.booking.location;

import android.view.ViewGroup;

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.MapBounds;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ReparentMapWithBounds extends Lambda implements Function2 {
    public final BookingMapFragment fragment;

    public ReparentMapWithBounds(BookingMapFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        ViewGroup newParentView = (ViewGroup) p0;
        MapBounds mapBounds = (MapBounds) p1;
        // Both arguments are checked before anything launches, so a null throws in the caller
        // rather than inside the coroutine.
        Intrinsics.checkNotNullParameter(newParentView, "newParentView");
        Intrinsics.checkNotNullParameter(mapBounds, "mapBounds");
        BookingMapFragment bookingMapFragment = this.fragment;
        BookingMapFragment.Companion companion = BookingMapFragment.INSTANCE;
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(bookingMapFragment).launchWhenStarted(new ExpandMapCoroutine(bookingMapFragment, newParentView, mapBounds));
        return Unit.INSTANCE;
    }
}
