/*
 * Reacts to the map camera coming to rest. When the shared move reason holds 1, the new camera
 * centre is sent to the presenter as a map position change. The reason is then reset and the idle
 * event is forwarded to the cluster manager. The IntRef is read and reset here, so any code that
 * records the reason must share this same instance.
 */
package app.chooselocation;

import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import com.google.maps.android.clustering.ClusterManager;

import map.item.LocationMapItem;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class CameraIdleHandler implements GoogleMap.OnCameraIdleListener {
    public final ChooseLocationView2 view;
    public final IntRef cameraMoveReason;
    public final GoogleMap googleMap;

    public CameraIdleHandler(final ChooseLocationView2 $outer, final IntRef cameraMoveReason, final GoogleMap googleMap) {
        this.view = $outer;
        this.cameraMoveReason = cameraMoveReason;
        this.googleMap = googleMap;
    }

    @Override
    public final void onCameraIdle() {
        ChooseLocationView2 this$0 = this.view;
        IntRef cameraMoveReason = this.cameraMoveReason;
        GoogleMap googleMap = this.googleMap;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(cameraMoveReason, "$cameraMoveReason");
        Intrinsics.checkNotNullParameter(googleMap, "$googleMap");
        // 1 is the value of GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE; moves recorded
        // with any other reason, or with none, are not reported.
        if (cameraMoveReason.element == 1) {
            LatLng latLng = googleMap.getCameraPosition().target;
            LatLon latLon = new LatLon(latLng.latitude, latLng.longitude);
            this$0.presenter.accept(new ChooseLocationFeature.ChooseLocationAction.OnMapPositionChanged(latLon));
        }
        // Reset to -1 so that a later idle event without a freshly recorded reason is not reported
        // a second time.
        cameraMoveReason.element = -1;

        ClusterManager<LocationMapItem> clusterManager = this.view.clusterManager;
        // The cluster manager may not have been created yet; in that case only the position
        // handling above runs.
        if (clusterManager == null) return;
        clusterManager.onCameraIdle();
    }
}
