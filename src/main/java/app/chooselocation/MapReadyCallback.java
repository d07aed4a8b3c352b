package app.chooselocation;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.maps.android.clustering.ClusterManager;
import com.privovik.common.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import map.item.LocationMapItem;
import ui.bindings2.ChooseLocationBinding3;

/**
 * Takes the GoogleMap of the choose-location screen once it is ready: UI settings, clustering of
 * the shop markers (a marker focuses its shop, a cluster zooms in), then the UI model that arrived
 * before the map.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    public final ChooseLocationView2 view;
    public final ChooseLocationBinding3 binding;

    public MapReadyCallback(ChooseLocationView2 view, ChooseLocationBinding3 binding) {
        this.view = view;
        this.binding = binding;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        Intrinsics.checkNotNullParameter(map, "map");
        ChooseLocationView2 view = this.view;
        view.googleMap = map;
        MapUtils.configureUiSettings(map, true);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        ClusterManager<LocationMapItem> clusterManager = new ClusterManager<>(ViewExtensionsKt.getContext2(this.binding), map);
        clusterManager.setOnClusterItemClickListener(new ShopMarkerClickListener(view));
        clusterManager.setOnClusterClickListener(new ClusterZoomListener(view));
        map.setOnCameraIdleListener(clusterManager);
        map.setOnMarkerClickListener(clusterManager);
        view.clusterManager = clusterManager;
        view.mapReady = true;
        ChooseLocationView.UiModel pendingUiModel = view.state;
        if (pendingUiModel != null) {
            view.render(pendingUiModel);
        }
    }
}
