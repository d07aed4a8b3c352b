package app.map;

import com.privovik.squire.data.features.common.LatLon;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.IntRef;

import kotlin.Unit;

/**
 * Reports the camera target once the map camera has come to rest.
 */
public final class CameraIdleListener implements GoogleMap.OnCameraIdleListener {
    public final GoogleMap map;
    /**
     * Shared holder for the last camera move reason; this listener reads it and then clears it.
     */
    public final IntRef cameraMoveReason;
    public final Function2<LatLon, Boolean, Unit> onCameraIdle;

    /**
     * @param onCameraIdle Call back when the camera has been idle with the new position.
     */
    public CameraIdleListener(
        GoogleMap map,
        IntRef cameraMoveReason,
        Function2<LatLon, Boolean, Unit> onCameraIdle
    ) {
        this.map = map;
        this.cameraMoveReason = cameraMoveReason;
        this.onCameraIdle = onCameraIdle;
    }

    @Override
    public final void onCameraIdle() {
        LatLng target = map.getCameraPosition().target;
        // The second argument tells the callback whether the move came from the user.
        onCameraIdle.invoke(
            new LatLon(target.latitude, target.longitude),
            // True only when the camera was moved by a user gesture.
            cameraMoveReason.element == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
        );

        // Reset the reason, so we don't use the same value twice.
        cameraMoveReason.element = -1;
    }

}
