/*
 * Shrinks the map snapshot container toward the card region: each animator update scales four
 * fixed target margins by the animated value, so margins grow from zero at start to their full
 * insets at the end.
 */
package app.booking.location

import android.animation.ValueAnimator
import android.widget.FrameLayout
import kotlin.math.roundToInt

/**
 * [ValueAnimator.AnimatorUpdateListener] for the snapshot-animate logic.
 *
 * Interpolates the FrameLayout margins of the fragment's map snapshot container
 * by the animated fraction.
 */
class SnapshotAnimationListener(
  private val fragment: BookingMapFragment,
  private val startMargin: Int,
  private val endMargin: Int,
  private val topMargin: Int,
  private val bottomMargin: Int
) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    // Requires a float animator such as ValueAnimator.ofFloat; the cast throws otherwise.
    val progress = animation.animatedValue as Float
    val mapView = fragment.binding.mapSnapshotContainer
    val layoutParams = mapView.layoutParams as FrameLayout.LayoutParams

    // Example: startMargin 40 at progress 0.5 gives 20.
    layoutParams.marginStart = (startMargin * progress).roundToInt()
    layoutParams.marginEnd = (endMargin * progress).roundToInt()
    layoutParams.topMargin = (topMargin * progress).roundToInt()
    layoutParams.bottomMargin = (bottomMargin * progress).roundToInt()

    // Reassigning the params requests a new layout so the changed margins take effect.
    mapView.layoutParams = layoutParams
  }
}
