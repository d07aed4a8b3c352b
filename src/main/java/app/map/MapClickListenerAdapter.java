/*
 * Sends clicks on clusters, single cluster items and plain markers to one
 * GoogleMap.OnMapClickListener, passing the clicked object's position as if the map had been
 * tapped there.
 */
package app.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

public final class MapClickListenerAdapter implements
    ClusterManager.OnClusterItemClickListener<ShopMapItem>,
    ClusterManager.OnClusterClickListener<ShopMapItem>,
    GoogleMap.OnMarkerClickListener {

    public final GoogleMap.OnMapClickListener onMapClickListener;

    public MapClickListenerAdapter(GoogleMap.OnMapClickListener onMapClickListener) {
        this.onMapClickListener = onMapClickListener;
    }

    @Override
    public boolean onClusterClick(Cluster<ShopMapItem> cluster) {
        onMapClickListener.onMapClick(cluster.getPosition());
        // Returning true consumes the click, so the default handling, such as centring the camera
        // and opening an info window, does not run; the two handlers below do the same.
        return true;
    }

    @Override
    public boolean onClusterItemClick(ShopMapItem item) {
        onMapClickListener.onMapClick(item.posLatLng);
        return true;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        onMapClickListener.onMapClick(marker.getPosition());
        return true;
    }
}
