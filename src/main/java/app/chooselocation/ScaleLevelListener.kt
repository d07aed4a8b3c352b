/*
 * Copies each animated Int value into the owner's scaleDrawable level, and does nothing while that
 * drawable is null.
 */
package app.chooselocation

import android.animation.ValueAnimator

internal class ScaleLevelListener(
    private val owner: ChooseLocationViewImpl
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.scaleDrawable?.level = animation.animatedValue as Int
    }
}
