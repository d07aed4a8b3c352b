// Stand-in for badoo RIBs (early 2020), which Maven does not serve here. Routing keeps a back stack
// of content configurations and a stack of overlays on top of it; permanent parts stay attached.
package com.badoo.ribs.core

import android.os.Parcelable
import com.badoo.ribs.core.builder.BuildContext
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler

/**
 * Routing changes attach and detach child views at once, and transitionHandler is kept but never
 * asked for a transition, whereas in RIBs the router animates configuration changes through it.
 */
abstract class Router<C : Parcelable>(
    val buildParams: BuildParams<*>,
    private val initialConfiguration: C,
    private val permanentParts: List<C>,
    val transitionHandler: TransitionHandler<C>?
) {

    constructor(buildParams: BuildParams<*>, initialConfiguration: C) :
        this(buildParams, initialConfiguration, emptyList(), null)

    constructor(buildParams: BuildParams<*>, initialConfiguration: C, permanentParts: List<C>) :
        this(buildParams, initialConfiguration, permanentParts, null)

    private class Active(val action: RoutingAction, val nodes: List<Node<*>>)

    lateinit var node: Node<*>
        private set

    private val backStack = mutableListOf<C>()
    private val overlays = mutableListOf<C>()
    private val active = mutableListOf<Pair<C, Active>>()

    val configurations: List<C>
        get() = backStack + overlays

    internal fun init(node: Node<*>) {
        this.node = node
    }

    abstract fun resolveConfiguration(configuration: C): RoutingAction

    open fun onAttach() {
        permanentParts.forEach { activate(it) }
        if (backStack.isEmpty()) {
            backStack.add(initialConfiguration)
            activate(initialConfiguration)
        }
    }

    fun push(configuration: C) {
        clearOverlays()
        backStack.lastOrNull()?.let { deactivate(it) }
        backStack.add(configuration)
        activate(configuration)
    }

    fun pushOverlay(configuration: C) {
        overlays.add(configuration)
        activate(configuration)
    }

    fun replace(configuration: C) {
        clearOverlays()
        backStack.removeLastOrNull()?.let { deactivate(it) }
        backStack.add(configuration)
        activate(configuration)
    }

    fun newRoot(configuration: C) {
        clearOverlays()
        backStack.toList().forEach { deactivate(it) }
        backStack.clear()
        backStack.add(configuration)
        activate(configuration)
    }

    fun popBackStack(): Boolean {
        if (popOverlay()) return true
        if (backStack.size <= 1) return false
        deactivate(backStack.removeAt(backStack.lastIndex))
        activate(backStack.last())
        return true
    }

    fun popOverlay(): Boolean {
        val overlay = overlays.removeLastOrNull() ?: return false
        deactivate(overlay)
        return true
    }

    open fun onDetach() {
        active.toList().forEach { deactivate(it.first) }
        backStack.clear()
        overlays.clear()
    }

    private fun clearOverlays() {
        while (popOverlay()) Unit
    }

    private fun activate(configuration: C) {
        val action = resolveConfiguration(configuration)
        val nodes = action.buildNodes(BuildContext(node, null))
        active.add(configuration to Active(action, nodes))
        nodes.forEach {
            node.attachChildNode(it)
            node.attachChildView(it)
        }
        action.execute()
    }

    private fun deactivate(configuration: C) {
        val index = active.indexOfLast { it.first == configuration }
        if (index < 0) return
        val entry = active.removeAt(index).second
        entry.action.cleanup()
        entry.nodes.forEach { node.detachChildNode(it) }
    }
}
