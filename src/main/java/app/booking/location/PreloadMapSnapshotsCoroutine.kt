/*
 * Runs the expand ahead of time so that runExpandMap finds both snapshots already set and skips
 * taking them. Unlike runExpandMap, it moves only the map view rather than the fragment's root,
 * and every wait here is capped at 800 ms.
 */
package app.booking.location

import android.view.ViewGroup
import app.map.takeSnapshot
import app.ui.scroll.awaitNextLayout
import com.privovik.common.utils.removeFromParent
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.CoroutineScope

// Takes the minimized and expanded snapshots ahead of time, then puts the map view back in place
internal suspend fun BookingMapFragment.preloadMapSnapshots(container: ViewGroup) {
    withTimeoutOrNull(800) {
        waitForPreloadMap()
    }
    minimizedSnapshot = googleMap?.takeSnapshot()

    binding.snapshotImage.setImageBitmap(minimizedSnapshot)
    showLiveMap(false)
    minimizedModeParentView = binding.googleMapView.parent as ViewGroup
    // The index lets the map view go back to the same slot among its siblings.
    val originalIndex = minimizedModeParentView!!.indexOfChild(binding.googleMapView)
    binding.googleMapView.removeFromParent()
    container.addView(binding.googleMapView)
    binding.googleMapView.awaitNextLayout()
    withTimeoutOrNull(800) {
        settlePreloadMap()
    }
    expandedSnapshot = googleMap?.takeSnapshot()
    binding.googleMapView.removeFromParent()
    minimizedModeParentView?.addView(binding.googleMapView, originalIndex)
    // Cleared so the minimized parent isn't held once the map view is back.
    minimizedModeParentView = null
    withTimeoutOrNull(800) {
        finishPreloadMap()
    }
    showLiveMap(true)
    // The preload ends by dispatching OnDismiss after the live map is shown again.
    dispatch(BookingMap.Input.OnDismiss)
}

internal class PreloadMapSnapshotsCoroutine(
    private val fragment: BookingMapFragment,
    private val container: ViewGroup,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.preloadMapSnapshots(container)
}
