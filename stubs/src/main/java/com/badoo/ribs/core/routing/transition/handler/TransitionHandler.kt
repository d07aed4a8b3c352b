// Stand-in for badoo RIBs (early 2020), which Maven does not serve here.
package com.badoo.ribs.core.routing.transition.handler

import app.insets.animation.ConfigEntry
import app.insets.animation.Transition
import app.insets.animation.TransitionGroup
import app.insets.animation.TransitionPair

interface TransitionHandler<C> {

    fun createTransition(elements: List<ConfigEntry<C>>): TransitionPair

    class Multiple<C>(private val handlers: List<TransitionHandler<C>>) : TransitionHandler<C> {

        override fun createTransition(elements: List<ConfigEntry<C>>): TransitionPair {
            val pairs = handlers.map { it.createTransition(elements) }
            return TransitionPair(
                TransitionGroup(arrayOf<Collection<Transition>>(pairs.mapNotNull { it.exiting })),
                TransitionGroup(arrayOf<Collection<Transition>>(pairs.mapNotNull { it.entering }))
            )
        }
    }
}
