/*
 * Builds slide animations for the entries that pass the condition, using ConfigUtils.create with a
 * shared container, duration and interpolator. Exit entries use the configured gravity, and enter
 * entries use its opposite, so the two sides move along mirrored placements. The result is
 * returned as an exit group and an enter group.
 */
package app.transition

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import app.util.ConfigUtils
import app.insets.animation.ConfigEntry
import app.insets.animation.TransitionGroup
import app.insets.animation.TransitionPair as TransitionSet
import app.insets.animation.Phase as TransitionType
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import animators.AnimationContainer
import com.badoo.ribs.core.routing.transition.effect.Gravity as Placement

open class SlideTransition<T>(
    val gravity: Placement = Placement.LEFT,
    val animationContainer: AnimationContainer = AnimationContainer.Default.instance,
    val duration : Long = 300L,
    val interpolator: Interpolator = AccelerateDecelerateInterpolator(),
    val condition:(ConfigEntry<T>) -> Boolean = SlideDefaultCondition
) : TransitionHandler<T> {
    override fun createTransition(elements: List<ConfigEntry<T>>): TransitionSet {
        // Entries are kept only if their type matches and the condition accepts them, so excluded
        // entries get no slide in either group.
        val exitEntries = elements.filter { it.type == TransitionType.EXIT && condition(it) }
        val enterEntries = elements.filter { it.type == TransitionType.ENTER && condition(it) }
        // Each exit entry gets one animation placed by the configured gravity.
        val exitAnimation = TransitionGroup(exitEntries.map { entry ->
            ConfigUtils.create(
                entry,
                gravity,
                animationContainer,
                duration,
                interpolator
            )
        })
        // Enter entries use gravity.opposite(), so with the default LEFT they are created with the
        // opposite placement to the exiting entries.
        val enterAnimation = TransitionGroup(enterEntries.map { entry ->
            ConfigUtils.create(
                entry,
                gravity.opposite(),
                animationContainer,
                duration,
                interpolator
            )
        })
        // The exit group goes in the first slot and the enter group in the second.
        return TransitionSet(exitAnimation, enterAnimation)
    }
    // Default condition: every entry takes part in the transition
    private object SlideDefaultCondition : (ConfigEntry<*>) -> Boolean{
        override fun invoke(p1: ConfigEntry<*>): Boolean = true
    }
}
