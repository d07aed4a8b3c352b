/*
 * Callback that takes a new parent view and launches `PreloadMapSnapshotsCoroutine` for the
 * fragment and that view in the fragment's lifecycle scope. `launchWhenStarted` defers the work
 * while the fragment is below the started state.
 */
package app.booking.location;

import android.view.ViewGroup;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ReparentMapView extends Lambda implements Function1 {
    public final BookingMapFragment fragment;

    public ReparentMapView(BookingMapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p0) {
        ViewGroup newParentView = (ViewGroup) p0;
        Intrinsics.checkNotNullParameter(newParentView, "newParentView");
        BookingMapFragment bookingMapFragment = this.fragment;
        BookingMapFragment.Companion companion = BookingMapFragment.INSTANCE;
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(bookingMapFragment).launchWhenStarted(new PreloadMapSnapshotsCoroutine(bookingMapFragment, newParentView));
        return Unit.INSTANCE;
    }
}
