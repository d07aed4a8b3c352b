/*
 * Runs when the map camera settles. A move made by the user is sent to the fragment as an
 * `OnMapPositionChanged` input carrying the new coordinates. After that, the cluster manager
 * reclusters the markers for the new view.
 */
package app.booking.location;

import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import app.map.ShopMapItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class CameraIdleListener extends Lambda<Unit> implements Function2<LatLon, Boolean, Unit> {
    public final BookingMapFragment fragment;

    public CameraIdleListener(BookingMapFragment bookingMapFragment) {
        super(2);
        this.fragment = bookingMapFragment;
    }

    @Override
    public Unit invoke(LatLon coordinates, Boolean p1) {
        // The flag is unboxed before `coordinates` is checked, so a null flag throws first.
        boolean cameraMovedByUser = p1.booleanValue();
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        // Moves with the flag false are not dispatched, but they still reach the reclustering step
        // below.
        if (cameraMovedByUser) {
            this.fragment.dispatch(new BookingMap.Input.OnMapPositionChanged(coordinates));
        }
        com.google.maps.android.clustering.ClusterManager<ShopMapItem> clusterManager = this.fragment.clusterManager;
        // `clusterManager` may be null, for example before `MapReadyHandler` has stored one. In
        // that case only the dispatch above can happen.
        if (clusterManager != null) {
            clusterManager.onCameraIdle();
        }
        return Unit.INSTANCE;
    }
}
