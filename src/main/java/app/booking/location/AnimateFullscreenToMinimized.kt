package app.booking.location

import android.animation.Animator
import android.animation.ValueAnimator
import app.map.awaitMapLoaded
import app.map.takeSnapshot
import app.ui.scroll.awaitEnd
import com.privovik.common.utils.removeFromParent
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.MapBounds
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the transition from fullscreen map mode back to minimized (card + small map).
 *
 * 1. Take a map snapshot and show it instead of the live map.
 * 2. Animate the snapshot container's margins from fullscreen to the card region.
 * 3. Move the fragment's view back under [minimizedModeParentView].
 * 4. Update map mode and card, then show the live map once it has loaded or the wait times out.
 */
suspend fun BookingMapFragment.animateFromFullscreenBackToMinimized(mapBounds: MapBounds) {
  // A null map leaves the snapshot null, so the image is cleared rather than showing a stale
  // frame.
  expandedSnapshot = googleMap?.takeSnapshot()
  binding.snapshotImage.setImageBitmap(expandedSnapshot)
  showLiveMap(false)
  val currentScreenHeight = requireView().rootView.height
  val currentScreenWidth = requireView().rootView.width

  val progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
    duration = 300L
    interpolator = this@animateFromFullscreenBackToMinimized.interpolator
    // Right and bottom margins are distances from the screen edges, e.g. width 1080 and
    // bounds.right 1000 give 80.
    addUpdateListener(
      SnapshotAnimationListener(
        fragment = this@animateFromFullscreenBackToMinimized,
        startMargin = mapBounds.left,
        endMargin = currentScreenWidth - mapBounds.right,
        topMargin = mapBounds.top,
        bottomMargin = currentScreenHeight - mapBounds.bottom
      )
    )
    addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animator: Animator) {
        animateExpandedHeaderVisibility(false)
        animateSearchThisAreaContainer(visible = false)
      }

      override fun onAnimationEnd(animator: Animator) {}
      override fun onAnimationCancel(animator: Animator) {}
      override fun onAnimationRepeat(animator: Animator) {}
    })
  }

  progressAnimator.start()
  progressAnimator.awaitEnd()

  // Move the fragment's view back into the minimized parent
  val container = requireView()
  // The view must be detached before another parent can add it, or addView throws.
  container.removeFromParent()
  // Margins left by the animation would otherwise shrink the view inside the minimized parent.
  clearMargins(binding.mapSnapshotContainer)
  clearMargins(binding.googleMapView)

  minimizedModeParentView?.addView(container)
  // Cleared so a later transition cannot reuse the old parent.
  minimizedModeParentView = null

  setMapInteractive(false)
  animateCityNameVisibility(true)
  dispatch(BookingMap.Input.OnRetryClicked)

  // Wait briefly for the live map to finish loading before showing it
  withTimeoutOrNull(300L) {
    // Bounded to 300 ms so a slow or absent map never blocks restoring the live view; on timeout
    // it is shown anyway.
    googleMap?.awaitMapLoaded()
  }
  showLiveMap(true)
}

internal class AnimateFullscreenToMinimized(
    private val fragment: BookingMapFragment,
    private val mapBounds: MapBounds,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.animateFromFullscreenBackToMinimized(mapBounds)
}
