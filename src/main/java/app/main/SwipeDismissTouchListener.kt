package app.main

import android.animation.TimeInterpolator
import android.view.MotionEvent
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow

/**
 * Translates a view to the right but removing it on the left.
 */
class SwipeDismissTouchListener(
    private val view: View,
    private val duration: Long,
    private val interpolator: TimeInterpolator,
    /**
     * Fraction of the size of the view horizontally.
     *
     * If abs(translationX) goes past that, remove the view.
     */
    private val thresholdFraction: Float = 0.3f,
    /**
     *  Used to prevent sloppy moves to trigger view click.
     */
    private val slopDistance: Float = 24f
) : View.OnTouchListener {

    /**
     * The view starts hidden and, before its first draw, is moved fully off the left edge so
     * slideIn can animate it in.
     */
    init {
        view.visibility = View.GONE
        OneShotPreDrawListener.add(view, ResetTranslationRunnable(view))
    }

    private var downX = 0F
    private var downY = 0F
    private var swiping = false
    /**
     * Shared so any new animation or touch can cancel a pending hide with removeCallbacks.
     */
    private val hideRunnable = Runnable { view.visibility = View.GONE }

    /**
     * Fades to transparent first, then slides off and hides.
     */
    fun fadeOut() {
        view.removeCallbacks(hideRunnable)
        view.animate()
            .alpha(0F)
            .setStartDelay(0L)
            .setInterpolator(interpolator)
            .setDuration(duration)
            .withEndAction { slideOut() }
            .start()
    }

    fun slideOut() {
        view.removeCallbacks(hideRunnable)
        view.animate()
            .translationX(-view.width - 20f)
            .setStartDelay(0L)
            .setInterpolator(interpolator)
            .setDuration(duration)
            .withEndAction { view.visibility = View.GONE }
            .start()
    }

    fun dispose() {
        view.removeCallbacks(hideRunnable)
        view.animate().cancel()
    }

    /**
     * Slides the view in; it stays until a touch or a swipe dismisses it or, for a duration above
     * zero, until its hide falls due.
     */
    fun show(duration: Long) {
        view.removeCallbacks(hideRunnable)
        view.animate()
            .translationX(0f)
            .alpha(1f)
            .setInterpolator(interpolator)
            .setStartDelay(0L)
            .setDuration(this.duration)
            .withStartAction { view.visibility = View.VISIBLE }
            .start()
        if (duration > 0) view.postDelayed(hideRunnable, duration)
    }

    fun slideIn(delay: Long) {
        view.removeCallbacks(hideRunnable)
        view.animate()
            .translationX(0f)
            .alpha(1f)
            .setInterpolator(interpolator)
            .setStartDelay(delay)
            .setDuration(duration)
            .withStartAction { view.visibility = View.VISIBLE }
            .withEndAction(hideRunnable)
            .start()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            // Keep a stable reference to the initial values.
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                swiping = true
                // A touch keeps the view visible while the finger is down.
                v.removeCallbacks(hideRunnable)
            }
            MotionEvent.ACTION_MOVE -> {
                if (swiping) {
                    // Squared distance; e.g. moving 18 and 18 gives about 25.5 px, past the
                    // default 24 slop, so no click.
                    val inctrementalPosition = abs(event.rawX - downX).pow(2f) + abs(event.rawY - downY).pow(2f)
                    // Still a click only while the finger stays within the slop distance.
                    swiping = inctrementalPosition.pow(0.5f) < slopDistance
                }
                v.animate().cancel()
                // Only leftward drags move the view; rightward movement is clamped to 0.
                v.translationX = min(0f, event.rawX - downX)
            }
            MotionEvent.ACTION_CANCEL -> {
                swiping = false
                slideIn(0L)
            }
            MotionEvent.ACTION_UP -> {
                // With the default 0.3 fraction, a 300px wide view is dismissed after a 90px
                // horizontal drag in either direction.
                if (abs(event.rawX - downX) >= view.width * thresholdFraction) {
                    slideOut()
                } else {
                    slideIn(0L)
                    // If we were sloppy swiping ignore this.
                    if (swiping) v.performClick()
                }
                swiping = false
            }
        }
        return true
    }
}
