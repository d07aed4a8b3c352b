/*
 * Builds fade animations for the entries that pass the condition. Exit and enter entries are each
 * mapped through FadeAnimations.fade with the same duration and interpolator. The two results are
 * returned as separate groups, exit first.
 */
package app.transition

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import app.insets.animation.ConfigEntry
import app.insets.animation.TransitionGroup
import app.insets.animation.TransitionPair as TransitionSet
import app.insets.animation.Phase as TransitionType
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import animators.FadeAnimations

class FadeTransition<T>(
    val duration:Long = 300L,
    val interpolator : Interpolator = AccelerateDecelerateInterpolator(),
    val condition: (ConfigEntry<T>) -> Boolean = FadeDefaultCondition) : TransitionHandler<T> {
    override fun createTransition(elements: List<ConfigEntry<T>>): TransitionSet {
        // The type check and the condition together select entries, so entries of any other type
        // are left out of both groups.
        val exitEntries = elements.filter { it.type == TransitionType.EXIT && condition(it) }
        val exitTransition = TransitionGroup(exitEntries.map {
            FadeAnimations.fade(it,duration,interpolator)
        })
        val enterEntries = elements.filter { it.type == TransitionType.ENTER && condition(it) }
        val enterAnimation = TransitionGroup(enterEntries.map {
            FadeAnimations.fade(it,duration,interpolator)
        })
        // The exit group goes in the first slot and the enter group in the second.
        return TransitionSet(exitTransition, enterAnimation)
    }
    // Default condition: every entry takes part in the transition
    private object FadeDefaultCondition : (ConfigEntry<*>) -> Boolean{
        override fun invoke(p1: ConfigEntry<*>): Boolean = true
    }
}
