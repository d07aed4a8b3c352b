/*
 * Builds transitions for a routing entry's view. create turns a gravity and the container's
 * current size into start and end offsets for a slide, then passes them to animate. animate wraps
 * a ValueAnimator that pushes each value into an update lambda and each frame's fraction into a
 * ProgressTracker registered with the entry's progress evaluator. It does not start the animator;
 * it returns it inside an AnimatorTransition.
 */
package app.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.Interpolator
import animators.AnimationContainer
import app.anim.progress.ProgressTracker
import app.insets.animation.AnimatorTransition
import app.insets.animation.ConfigEntry
import app.insets.animation.Phase
import app.insets.animation.Transition
import com.badoo.ribs.core.routing.transition.effect.Gravity
import state.TransitionState

object ConfigUtils {

    /**
     * Slides an entering view in from the [gravity] side of the container and an exiting view out
     * to that side.
     */
    fun create(
        entry: ConfigEntry<*>,
        gravity: Gravity,
        animationContainer: AnimationContainer,
        duration: Long,
        interpolator: Interpolator
    ): Transition {
        val view = entry.view
        val container = animationContainer.containerOf(view)
        val horizontal = gravity == Gravity.LEFT || gravity == Gravity.RIGHT
        // The view travels one full container width for LEFT or RIGHT and one full height
        // otherwise. A container still at size 0 gives no motion.
        val distance = (if (horizontal) container.width else container.height).toFloat()
        val offset = if (gravity == Gravity.LEFT || gravity == Gravity.TOP) -distance else distance
        // With RIGHT and a width of 1080, entering runs from 1080 to 0 and any other phase runs
        // from 0 to 1080. LEFT or TOP flips the sign.
        val (from, to) = if (entry.direction == Phase.ENTER) offset to 0f else 0f to offset
        return animate(entry, from, to, duration, interpolator) {
            if (horizontal) view.translationX = it else view.translationY = it
        }
    }

    /**
     * Hands [update] each value from [from] to [to], the first at once, and reports the animation's
     * progress to the entry's progress evaluator.
     */
    fun animate(
        entry: ConfigEntry<*>,
        from: Float,
        to: Float,
        duration: Long,
        interpolator: Interpolator,
        update: (Float) -> Unit
    ): Transition {
        val tracker = ProgressTracker()
        entry.progressEvaluator.addCheck(tracker)
        // Setting the start value now places the view before the first frame, instead of leaving
        // it where it was.
        update(from)
        val animator = ValueAnimator.ofFloat(from, to).apply {
            this.duration = duration
            this.interpolator = interpolator
            addUpdateListener {
                update(it.animatedValue as Float)
                tracker.updateProgress(it.animatedFraction)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    tracker.start()
                }

                // onAnimationEnd also runs after a cancel, so a cancelled transition still reports
                // Finished.
                override fun onAnimationEnd(animation: Animator) {
                    tracker.state = ProgressTracker.ProgressState.Finished
                }
            })
        }
        return AnimatorTransition(animator, TransitionState())
    }
}
