package app.transition

import android.view.animation.Interpolator
import app.util.mapEach
import transitions.ConfigEntry
import transitions.TransitionGroup
import transitions.TransitionSet
import transitions.TransitionType
import animators.FadeAnimations

/**
 * Fades every entry that passes the condition, exit entries and enter entries alike, using one
 * shared duration and interpolator.
 */
class FadeTransition<T>(
    val duration:Long = 300L,
    val interpolator : Interpolator = LoadShopsEffect.defaultInterpolator,
    val condition: (ConfigEntry<T>) -> Boolean = FadeDefaultCondition) : Configuration<T> {
    override fun createTransition(elements: List<ConfigEntry<T>>): TransitionSet {
        val exitEntries = elements.filter { it.type == TransitionType.EXIT && condition(it) }
        val exitTransition = TransitionGroup(exitEntries.mapEach {
            FadeAnimations.fade(it,duration,interpolator)
        })
        // Enter entries that fail the condition get no animation, and the same holds for exit
        // entries.
        val enterEntries = elements.filter { it.type == TransitionType.ENTER && condition(it) }
        val enterAnimation = TransitionGroup(enterEntries.mapEach {
            FadeAnimations.fade(it,duration,interpolator)
        })
        return TransitionSet(exitTransition, enterAnimation)
    }
    // Default condition: every entry takes part in the transition
    private object FadeDefaultCondition : (ConfigEntry<*>) -> Boolean{
        override fun invoke(p1: ConfigEntry<*>): Boolean = true
    }
}
