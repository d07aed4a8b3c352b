package app.booking.location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

/**
 * Zooms in on a tapped cluster.
 */
public final class MarkerClickListener implements com.google.maps.android.clustering.ClusterManager.c_3 {
    public final BookingMapFragment fragment;

    public MarkerClickListener(BookingMapFragment bookingMapFragment) {
        this.fragment = bookingMapFragment;
    }

    @Override
    public final boolean a(com.google.maps.android.clustering.Cluster cluster) {
        BookingMapFragment bookingMapFragment = this.fragment;
        BookingMapFragment.Companion companion = BookingMapFragment.Companion;
        GoogleMap map = bookingMapFragment.map;
        // Ignores the tap if the map is not ready yet.
        if (map != null) {
            LatLng position = cluster.getPosition();
            GoogleMap currentMap = bookingMapFragment.map;
            Intrinsics.checkNotNull(currentMap);
            // Each tap adds two zoom levels, for example 12 to 14, centred on the cluster.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, currentMap.getCameraPosition().zoom + 2));
        }
        // Returns true so the default cluster handling does not also run.
        return true;
    }
}
