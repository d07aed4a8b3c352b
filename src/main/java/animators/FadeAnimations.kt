package animators

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.Interpolator
import app.anim.progress.ProgressTracker
import app.insets.animation.AnimatorTransition
import app.insets.animation.ConfigEntry
import app.insets.animation.Phase
import app.insets.animation.Transition
import state.TransitionState

object FadeAnimations {

    /**
     * Fades an entering view in from 0 to 1 and an exiting view out from 1 to 0.
     */
    fun fade(entry: ConfigEntry<*>, duration: Long, interpolator: Interpolator): Transition {
        val view = entry.view
        val tracker = ProgressTracker()
        entry.progressEvaluator.addCheck(tracker)
        val (from, to) = if (entry.direction == Phase.ENTER) 0f to 1f else 1f to 0f
        view.alpha = from
        val animator = ValueAnimator.ofFloat(from, to).apply {
            this.duration = duration
            this.interpolator = interpolator
            addUpdateListener {
                view.alpha = it.animatedValue as Float
                tracker.updateProgress(it.animatedFraction)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    tracker.start()
                }

                override fun onAnimationEnd(animation: Animator) {
                    tracker.state = ProgressTracker.ProgressState.Finished
                }
            })
        }
        return AnimatorTransition(animator, TransitionState())
    }
}
