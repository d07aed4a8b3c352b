/*
 * Drives a shared-element move with a start listener and an update listener. Each listener builds
 * its own BoundsProgress from the same fourteen constructor values, so both write to the exiting
 * view in data. On start the tracker is started and the first frame is applied. Each update
 * reports the animated fraction and applies the animated value. On end the tracker is marked
 * finished and the view is reset. The listeners share state only through the view, the holders and
 * the tracker passed in.
 */
package animators

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.anim.progress.ProgressTracker
import state.TransitionState

/**
 * Moves the centre of the exiting view by (dxF, dyF) and scales it to the entering view's size as
 * the progress goes from 0 to 1.
 */
open class BoundsProgress(
    val data: BoundsPair,
    val tracker: ProgressTracker,
    val state: TransitionState,
    val oldLeft: Int,
    val translationX: TranslationXHolder,
    val dxF: Float,
    val layoutParams: ViewGroup.MarginLayoutParams,
    val oldTop: Int,
    val translationY: TranslationYHolder,
    val dyF: Float,
    val scaleX: ScaleXHolder,
    val scaleXValue: Float,
    val scaleY: ScaleYHolder,
    val scaleYValue: Float
) {
    /**
     * Linear interpolation: at progress 0.5 with dxF 40 and scaleXValue 2, translationX is 20 and
     * scaleX is 1.5; at 0 the view is untranslated and unscaled.
     */
    fun apply(progress: Float) {
        translationX.set(dxF * progress)
        translationY.set(dyF * progress)
        scaleX.set(1f + (scaleXValue - 1f) * progress)
        scaleY.set(1f + (scaleYValue - 1f) * progress)
    }
}

/**
 * Hides the entering view while the exiting one moves into its place, and shows it at the end.
 */
class BoundsStartListener(
    data: BoundsPair,
    tracker: ProgressTracker,
    state: TransitionState,
    oldLeft: Int,
    translationX: TranslationXHolder,
    dxF: Float,
    layoutParams: ViewGroup.MarginLayoutParams,
    oldTop: Int,
    translationY: TranslationYHolder,
    dyF: Float,
    scaleX: ScaleXHolder,
    scaleXValue: Float,
    scaleY: ScaleYHolder,
    scaleYValue: Float
) : AnimatorListenerAdapter() {
    private val progress = BoundsProgress(
        data, tracker, state, oldLeft, translationX, dxF, layoutParams, oldTop,
        translationY, dyF, scaleX, scaleXValue, scaleY, scaleYValue
    )

    override fun onAnimationStart(animation: Animator) {
        progress.tracker.start()
        progress.data.toView.visibility = View.INVISIBLE
        // A reversed transition starts from the end frame (progress 1), otherwise from the resting
        // frame (progress 0).
        progress.apply(if (progress.state.reversed) 1f else 0f)
    }

    override fun onAnimationEnd(animation: Animator) {
        progress.tracker.state = ProgressTracker.ProgressState.Finished
        progress.data.toView.visibility = View.VISIBLE
        // apply(0f) puts the exiting view back to its rest pose whichever way the animation ran,
        // while the entering view is made visible again.
        progress.apply(0f)
    }
}

/**
 * Reports each animation frame to the tracker and moves the exiting view to match.
 */
class BoundsUpdateListener(
    data: BoundsPair,
    tracker: ProgressTracker,
    state: TransitionState,
    oldLeft: Int,
    translationX: TranslationXHolder,
    dxF: Float,
    layoutParams: ViewGroup.MarginLayoutParams,
    oldTop: Int,
    translationY: TranslationYHolder,
    dyF: Float,
    scaleX: ScaleXHolder,
    scaleXValue: Float,
    scaleY: ScaleYHolder,
    scaleYValue: Float
) : ValueAnimator.AnimatorUpdateListener {
    private val progress = BoundsProgress(
        data, tracker, state, oldLeft, translationX, dxF, layoutParams, oldTop,
        translationY, dyF, scaleX, scaleXValue, scaleY, scaleYValue
    )

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast expects Float values, as a float ValueAnimator produces; any other type throws
        // here.
        val value = animation.animatedValue as Float
        // The tracker gets the elapsed fraction, while the view gets the animated value, which can
        // differ from it under an interpolator or a reversed range.
        progress.tracker.updateProgress(animation.animatedFraction)
        progress.apply(value)
    }
}
