/*
 * Handles a click on a marker cluster. It animates the camera to the cluster's position two zoom
 * levels closer, for example from zoom 12 to 14.
 */
package app.booking.location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import app.map.ShopMapItem;
import kotlin.jvm.internal.Intrinsics;

public final class MarkerClickListener implements com.google.maps.android.clustering.ClusterManager.OnClusterClickListener<ShopMapItem> {
    public final BookingMapFragment fragment;

    public MarkerClickListener(BookingMapFragment bookingMapFragment) {
        this.fragment = bookingMapFragment;
    }

    @Override
    public final boolean onClusterClick(com.google.maps.android.clustering.Cluster<ShopMapItem> cluster) {
        BookingMapFragment bookingMapFragment = this.fragment;
        BookingMapFragment.Companion companion = BookingMapFragment.INSTANCE;
        GoogleMap map = bookingMapFragment.getGoogleMap();
        // With no map yet the click does nothing, but it is still reported as handled.
        if (map != null) {
            LatLng position = cluster.getPosition();
            GoogleMap currentMap = bookingMapFragment.getGoogleMap();
            Intrinsics.checkNotNull(currentMap);
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, currentMap.getCameraPosition().zoom + 2));
        }
        // Returning true consumes the click, so the cluster manager's default cluster-click
        // handling does not run.
        return true;
    }
}
