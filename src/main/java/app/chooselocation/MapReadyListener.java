/*
 * Finishes setup once the Google map is ready. It stores the map on the view, enables gestures
 * while hiding the my-location button, and builds a ClusterManager whose renderer and click
 * listeners are wired up. The map forwards marker clicks to that manager, loads a raw JSON style,
 * and shares one move-reason holder between the camera start and idle listeners. A pending state
 * is rendered only after mapReady is set, and then the presenter is sent MapReady.
 */
package app.chooselocation;

import android.content.Context;
import android.content.res.Resources;

import com.privovik.SquireDapper.R;
import com.privovik.common.utils.BindingUtils;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MapStyleOptions;

import com.google.maps.android.clustering.ClusterManager;
import kotlin.jvm.internal.Ref.IntRef;
import logging.Logger;
import mapcamera.CameraMoveStartedListener;
import viewbinding.ChooseLocationBinding;

public final class MapReadyListener implements OnMapReadyCallback {
    public final ChooseLocationView fragment;
    public final ChooseLocationBinding binding;

    public MapReadyListener(ChooseLocationView fragment, ChooseLocationBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        ChooseLocationView view = fragment;
        ChooseLocationBinding binding = this.binding;
        view.googleMap = map;
        MapUtils.configureUiSettings(map, true);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        Context context = BindingUtils.getContext(binding);
        ClusterManager clusterManager = new ClusterManager<>(context, map);
        clusterManager.setRenderer(view.markerRenderer = new ShopMarkerRenderer(context, map, clusterManager));
        // Each listener is stored in the manager's field and also set on its renderer, so both
        // paths reach the same listener instance.
        ShopMarkerClickListener itemClickListener =
                (ShopMarkerClickListener) (clusterManager.mClusterItemClickListener = new ShopMarkerClickListener(view));
        clusterManager.mRenderer.setOnClusterItemClickListener(itemClickListener);
        ClusterZoomListener clusterClickListener =
                (ClusterZoomListener) (clusterManager.mClusterClickListener = new ClusterZoomListener(view));
        clusterManager.mRenderer.setOnClusterClickListener(clusterClickListener);
        // This routes marker clicks to the cluster manager; without it neither click listener
        // would run.
        map.setOnMarkerClickListener(clusterManager);
        view.clusterManager = clusterManager;
        Context styleContext = BindingUtils.getContext(binding);
        try {
            // setMapStyle returns false when the style JSON cannot be parsed, and a missing raw
            // resource throws instead. Both cases are only logged and the default style remains.
            if (!map.setMapStyle(MapStyleOptions.loadRawResourceStyle(styleContext, R.raw.style_json))) {
                Logger.tree.log("Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            Logger.tree.error(e, "Can't find style");
        }
        // Shared by the camera listeners, starts at -1
        IntRef moveReason = new IntRef();
        moveReason.element = -1;
        map.setOnCameraMoveStartedListener(new CameraMoveStartedListener(moveReason));
        map.setOnCameraIdleListener(new CameraIdleListener(view, moveReason, map));
        // The flag is set before the pending state is rendered and before the presenter receives
        // MapReady.
        view.mapReady = true;
        ChooseLocationModels.State pendingState = view.pendingState;
        if (pendingState != null) {
            view.render(pendingState);
        }
        view.presenter.dispatch(ChooseLocationFeature.Event.MapReady.INSTANCE);
    }
}
