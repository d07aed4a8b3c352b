/*
 * Static helpers that change GoogleMap location and gesture settings through guarded calls.
 */
package app.chooselocation;

import android.annotation.SuppressLint;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;

public final class MapUtils {
    @SuppressLint("MissingPermission")
    public static final void setMyLocationEnabledSafely(GoogleMap googleMap, boolean enabled) {
        // Returning early when the value is unchanged avoids a setter call that may throw.
        if (googleMap.isMyLocationEnabled() == enabled) {
            return;
        }
        try {
            googleMap.setMyLocationEnabled(enabled);
        } catch (Exception ignored) {
            // Failures (e.g. a missing location permission) are ignored
        }
    }

    @SuppressLint("MissingPermission")
    public static final UiSettings configureUiSettings(GoogleMap googleMap, boolean enabled) {
        // Sets zoom, compass, scroll and scroll-during-rotate-or-zoom gestures to the same flag
        // and returns the settings object, or null when the map supplies none.
        UiSettings uiSettings = googleMap.getUiSettings();
        if (uiSettings != null) {
            uiSettings.setZoomGesturesEnabled(enabled);
            uiSettings.setCompassEnabled(enabled);
            uiSettings.setScrollGesturesEnabled(enabled);
            uiSettings.setScrollGesturesEnabledDuringRotateOrZoom(enabled);
        } else {
            uiSettings = null;
        }
        return uiSettings;
    }
}
