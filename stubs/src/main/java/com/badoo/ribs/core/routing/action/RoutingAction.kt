// Stand-in for badoo RIBs (early 2020), which Maven does not serve here.
package com.badoo.ribs.core.routing.action

import com.badoo.ribs.core.Node
import com.badoo.ribs.core.builder.BuildContext

interface RoutingAction {

    fun buildNodes(buildContext: BuildContext): List<Node<*>> = emptyList()

    fun execute() {}

    fun cleanup() {}

    companion object {
        @JvmStatic
        fun noop(): RoutingAction = object : RoutingAction {}
    }
}

class AttachRibRoutingAction(
    private val builder: (BuildContext) -> Any?
) : RoutingAction {

    override fun buildNodes(buildContext: BuildContext): List<Node<*>> = listOf(builder(buildContext) as Node<*>)

    companion object {
        @JvmStatic
        fun attach(builder: (BuildContext) -> Any?): RoutingAction = AttachRibRoutingAction(builder)

        @JvmStatic
        fun create(builder: (BuildContext) -> Any?): RoutingAction = AttachRibRoutingAction(builder)
    }
}

class CompositeRoutingAction(private vararg val routingActions: RoutingAction) : RoutingAction {

    override fun buildNodes(buildContext: BuildContext): List<Node<*>> =
        routingActions.flatMap { it.buildNodes(buildContext) }

    override fun execute() {
        routingActions.forEach { it.execute() }
    }

    override fun cleanup() {
        routingActions.forEach { it.cleanup() }
    }
}

class InvokeOnExecute(private val onInvoke: () -> Unit) : RoutingAction {

    override fun execute() {
        onInvoke()
    }

    companion object {
        @JvmStatic
        fun execute(onInvoke: () -> Unit): RoutingAction = InvokeOnExecute(onInvoke)
    }
}
