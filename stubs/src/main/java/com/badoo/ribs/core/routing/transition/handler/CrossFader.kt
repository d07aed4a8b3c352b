// Stand-in for badoo RIBs (early 2020), which Maven does not serve here: cross-fades the views of
// the configurations that its condition picks.
package com.badoo.ribs.core.routing.transition.handler

import android.animation.ValueAnimator
import app.insets.animation.AnimatorTransition
import app.insets.animation.ConfigEntry
import app.insets.animation.Phase
import app.insets.animation.Transition
import app.insets.animation.TransitionGroup
import app.insets.animation.TransitionPair
import state.TransitionState

class CrossFader<C>(
    private val duration: Long = 300L,
    private val condition: (ConfigEntry<C>) -> Boolean = { true }
) : TransitionHandler<C> {

    override fun createTransition(elements: List<ConfigEntry<C>>): TransitionPair {
        val picked = elements.filter(condition)
        return TransitionPair(
            TransitionGroup(picked.filter { it.direction == Phase.EXIT }.map { fade(it, 1f, 0f) }),
            TransitionGroup(picked.filter { it.direction == Phase.ENTER }.map { fade(it, 0f, 1f) })
        )
    }

    private fun fade(entry: ConfigEntry<C>, from: Float, to: Float): Transition {
        val animator = ValueAnimator.ofFloat(from, to).setDuration(duration)
        animator.addUpdateListener { entry.view.alpha = it.animatedValue as Float }
        return AnimatorTransition(animator, TransitionState())
    }
}
