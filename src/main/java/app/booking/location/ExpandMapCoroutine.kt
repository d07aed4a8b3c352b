/*
 * Expands the booking map into a larger container by animating snapshots instead of the live map.
 * The fragment's root view moves into the container, the snapshot frame gets margins matching the
 * old map bounds, and both snapshots are cached on the fragment. A 300 ms animator from 1 to 0
 * then drives SnapshotAnimationListener.
 */
package app.booking.location

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.FrameLayout
import app.map.takeSnapshot
import app.ui.scroll.awaitNextLayout
import com.privovik.common.utils.removeFromParent
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.MapBounds
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.CoroutineScope

internal suspend fun BookingMapFragment.runExpandMap(
    container: ViewGroup,
    locationBounds: MapBounds
) {
    val mapView = binding.googleMapView
    // The minimized snapshot is taken only once and reused afterwards
    if (minimizedSnapshot == null) {
        // After 50 ms without a load event the snapshot is taken anyway; with no map the image is
        // cleared.
        withTimeoutOrNull(50) {
            waitForMapLoaded()
        }
        minimizedSnapshot = googleMap?.takeSnapshot()
    }
    binding.snapshotImage.setImageBitmap(minimizedSnapshot)
    showLiveMap(false)
    // Move the fragment's root view into the expanded container, remembering its old parent
    val view = requireView()
    // Remembered so the view can return to its small parent; the cast throws if the view has no
    // parent.
    minimizedModeParentView = view.parent as ViewGroup
    view.removeFromParent()
    container.addView(view)

    val containerHeight = view.rootView.height
    val containerWidth = view.rootView.width
    // Example: root width 1080 with bounds left 40 and right 1040 gives start and end margins of
    // 40.
    val marginLeft = locationBounds.left
    val marginRight = containerWidth - locationBounds.right
    val marginTop = locationBounds.top
    val marginBottom = containerHeight - locationBounds.bottom

    with(binding.mapSnapshotContainer) {
        val params = layoutParams as FrameLayout.LayoutParams
        params.marginStart = marginLeft
        params.marginEnd = marginRight
        params.topMargin = marginTop
        params.bottomMargin = marginBottom
        layoutParams = params
    }

    // The expanded snapshot needs the new size, so one layout pass must finish first.
    mapView.awaitNextLayout()
    if (expandedSnapshot == null) {
        withTimeoutOrNull(200) {
            settleMapLoaded()
        }
        expandedSnapshot = googleMap?.takeSnapshot()
    }
    binding.snapshotImage.setImageBitmap(expandedSnapshot)

    val subscribed = Ref.BooleanRef().apply { element = true }
    val expandMapAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 300
        interpolator = this@runExpandMap.interpolator
        addUpdateListener(SnapshotAnimationListener(this@runExpandMap, marginLeft, marginRight, marginTop, marginBottom))
        addListener(ExpandMapStartListener(this@runExpandMap))
        addListener(ExpandMapEndListener(this@runExpandMap))
    }
    expandMapAnimator.start()
}

internal class ExpandMapCoroutine(
    private val fragment: BookingMapFragment,
    private val container: ViewGroup,
    private val locationBounds: MapBounds,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Adapter so the expand can be launched as a coroutine block; the scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.runExpandMap(container, locationBounds)
}
