/*
 * Handles clicks on a map marker cluster by animating the camera to the cluster's position, two
 * zoom levels above the current zoom. It reads the map from the fragment on each click. If no map
 * has been set yet, the click is consumed and nothing moves.
 */
package app.chooselocation;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

public final class ClusterZoomListener implements ClusterManager.OnClusterClickListener {
    public final ChooseLocationView2 fragment;

    public ClusterZoomListener(ChooseLocationView2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onClusterClick(Cluster cluster) {
        ChooseLocationView2 view = this.fragment;
        GoogleMap googleMap = view.googleMap;
        if (googleMap != null) {
            LatLng position = cluster.getPosition();
            GoogleMap googleMap2 = view.googleMap;
            Objects.requireNonNull(googleMap2);
            CameraPosition cameraPosition = googleMap2.getCameraPosition();
            Objects.requireNonNull(cameraPosition);
            // Zoom in two levels on the clicked cluster
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, cameraPosition.zoom + 2));
        }
        // Returning true marks the click as handled, so no default marker handling follows.
        return true;
    }
}
