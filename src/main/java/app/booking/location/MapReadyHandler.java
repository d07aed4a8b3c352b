/*
 * Configures the Google map once it is ready, in this order: store the map on the fragment, build
 * a cluster manager, attach a `ShopClusterRenderer` to it, hide the my-location layer and button,
 * apply a raw JSON style, and wire the camera listeners. Camera move start reasons go into an
 * `IntRef` that `app.map.CameraIdleListener` reads together with the map when the camera settles.
 * That listener then hands off to this package's `CameraIdleListener`. Only at the end is the map
 * marked ready, the fragment's click listener attached and map interaction turned off.
 */
package app.booking.location;

import android.content.Context;
import android.content.res.Resources;

import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MapStyleOptions;



import app.chooselocation.MapUtils;
import app.map.ShopClusterRenderer;

import app.map.ShopMapItem;

import kotlin.jvm.internal.Intrinsics;

import ui.bindings2.FragmentBookingMapBinding;

public final class MapReadyHandler implements OnMapReadyCallback {
    public final BookingMapFragment fragment;

    public MapReadyHandler(BookingMapFragment bookingMapFragment) {
        this.fragment = bookingMapFragment;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        BookingMapFragment bookingMapFragment = this.fragment;
        BookingMapFragment.Companion companion = BookingMapFragment.INSTANCE;
        Intrinsics.checkNotNullParameter(map, "it");
        bookingMapFragment.setGoogleMap(map);
        Context context = bookingMapFragment.requireContext();
        // The manager must be stored first, because the renderer is built from the stored instance
        // and then set on it. The manager read back below is therefore the same one.
        bookingMapFragment.setClusterManager(new com.google.maps.android.clustering.ClusterManager<>(context, map));
        Context rendererContext = bookingMapFragment.requireContext();
        com.google.maps.android.clustering.ClusterManager<ShopMapItem> clusterManager = bookingMapFragment.getClusterManager();
        Intrinsics.checkNotNull(clusterManager);
        bookingMapFragment.setMarkerController(new ShopClusterRenderer(rendererContext, map, clusterManager));
        com.google.maps.android.clustering.ClusterManager<ShopMapItem> manager = bookingMapFragment.getClusterManager();
        Intrinsics.checkNotNull(manager);
        manager.setRenderer(bookingMapFragment.getMarkerController());
        MapUtils.setMyLocationEnabledSafely(map, false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        FragmentBookingMapBinding binding = bookingMapFragment.getBinding();
        Context styleContext = ViewExtensionsKt.getContext(binding);
        try {
            // `setMapStyle` returns false when the style JSON cannot be parsed, and that is only
            // logged. A missing raw resource throws instead and is caught below. In both cases the
            // map keeps its current style and setup continues.
            if (!map.setMapStyle(MapStyleOptions.loadRawResourceStyle(styleContext, R.raw.style_json))) {
                timber.log.Timber.Forest.e("Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            timber.log.Timber.Forest.e(e, "Can't find style");
        }
        CameraIdleListener cameraIdleListener = new CameraIdleListener(bookingMapFragment);
        // Reason of the last camera move, -1 until the camera has moved
        kotlin.jvm.internal.Ref.IntRef cameraMoveReason = new kotlin.jvm.internal.Ref.IntRef();
        cameraMoveReason.element = -1;
        // Each move start overwrites the reason, so at idle the listener sees the reason for the
        // most recent move. It sees -1 if no move has started yet.
        map.setOnCameraMoveStartedListener(reason -> cameraMoveReason.element = reason);
        map.setOnCameraIdleListener(new app.map.CameraIdleListener(map, cameraMoveReason, cameraIdleListener));
        // The map is flagged ready only after the cluster manager, renderer, style and camera
        // listeners are in place.
        bookingMapFragment.setMapReady(true);
        map.setOnMapClickListener(bookingMapFragment.getMapClickListener());
        bookingMapFragment.setMapInteractive(false);
    }
}
