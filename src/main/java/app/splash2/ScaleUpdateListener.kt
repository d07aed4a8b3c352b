/*
 * Watches animation progress and, once the animated float goes above 0.95, sends OnResumed to the
 * splash fragment. It then clears the animator's update listener so later frames stop calling
 * back.
 */
package app.splash2

import android.animation.ValueAnimator
import android.view.ViewPropertyAnimator
import com.privovik.splash.Splash

class ScaleUpdateListener(
    val fragment: SplashFragment,
    val animator: ViewPropertyAnimator
) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val p = animation.animatedValue as Float

        if (p > 0.95f) {
            fragment.dispatch(Splash.Msg.OnResumed)
            animator.setUpdateListener(null)
        }
    }
}
