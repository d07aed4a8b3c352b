// Stand-in for badoo RIBs (early 2020), which Maven does not serve here. RibView is the project's
// copy of the RIBs view contract (app.view.RibView).
package com.badoo.ribs.core

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.view.RibView
import com.badoo.ribs.core.builder.BuildParams

/**
 * Saving state reaches only the interactor and the children, so the router's back stack is never
 * written to the Bundle and a rebuilt node starts again from its initial configuration, whereas in
 * RIBs the node also saves its router's back stack and restores it.
 */
open class Node<V : RibView>(
    val buildParams: BuildParams<*>,
    private val viewFactory: ((ViewGroup) -> V?)?,
    private val router: Router<*>?,
    private val interactor: Interactor<V>?,
    private val plugins: List<Any>?
) : Rib, LifecycleOwner {

    constructor(
        buildParams: BuildParams<*>,
        viewFactory: ((ViewGroup) -> V?)?,
        router: Router<*>?,
        interactor: Interactor<V>?
    ) : this(buildParams, viewFactory, router, interactor, null)

    constructor(
        buildParams: BuildParams<*>,
        viewFactory: ((ViewGroup) -> V?)?,
        router: Router<*>?,
        interactor: Interactor<V>?,
        plugins: List<Any>?,
        defaultsMask: Int,
        marker: Any?
    ) : this(buildParams, viewFactory, router, interactor, if (defaultsMask and 16 != 0) null else plugins)

    val identifier: Rib.Identifier = buildParams.identifier

    private val ribLifecycle = LifecycleRegistry(this)
    private val viewLifecycleOwner = object : LifecycleOwner {
        var registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @JvmField
    val children: MutableList<Node<*>> = mutableListOf()

    var parent: Node<*>? = buildParams.buildContext.parent
        private set

    var view: V? = null
        private set

    var parentViewGroup: ViewGroup? = null
        private set

    val isAttachedToView: Boolean
        get() = parentViewGroup != null

    init {
        router?.init(this)
    }

    override fun getLifecycle(): Lifecycle = ribLifecycle

    open fun onAttach() {
        ribLifecycle.stepTo(Lifecycle.State.CREATED)
        interactor?.onAttach(ribLifecycle, buildParams.savedInstanceState)
        router?.onAttach()
    }

    open fun attachToView(parentViewGroup: ViewGroup) {
        this.parentViewGroup = parentViewGroup
        val createdView = viewFactory?.invoke(parentViewGroup)
        view = createdView
        if (createdView != null) {
            parentViewGroup.addView(createdView.container)
            viewLifecycleOwner.registry.stepTo(Lifecycle.State.CREATED)
            interactor?.onViewCreated(createdView, viewLifecycleOwner.registry)
        }
        children.forEach { attachChildView(it) }
        if (ribLifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            viewLifecycleOwner.registry.stepTo(ribLifecycle.currentState)
        }
    }

    open fun detachFromView() {
        children.forEach { detachChildView(it) }
        val currentView = view
        if (currentView != null) {
            viewLifecycleOwner.registry.stepTo(Lifecycle.State.DESTROYED)
            parentViewGroup?.removeView(currentView.container)
            viewLifecycleOwner.registry = LifecycleRegistry(viewLifecycleOwner)
        }
        view = null
        parentViewGroup = null
    }

    open fun getParentViewForChild(child: Node<*>): ViewGroup? =
        view?.getChildContainer(child) ?: view?.container

    fun attachChildNode(child: Node<*>) {
        children.add(child)
        child.parent = this
        child.onAttach()
        child.moveToState(ribLifecycle.currentState)
        interactor?.onChildAttached(child)
    }

    fun attachChildView(child: Node<*>) {
        val container = if (isAttachedToView) getParentViewForChild(child) else null
        if (container != null && !child.isAttachedToView) {
            child.attachToView(container)
        }
    }

    fun detachChildView(child: Node<*>) {
        if (child.isAttachedToView) child.detachFromView()
    }

    fun detachChildNode(child: Node<*>) {
        detachChildView(child)
        child.onDetach()
        children.remove(child)
        child.parent = null
    }

    open fun onDetach() {
        router?.onDetach()
        children.toList().forEach { detachChildNode(it) }
        interactor?.onDetach()
        ribLifecycle.stepTo(Lifecycle.State.DESTROYED)
    }

    open fun handleBackPress(): Boolean =
        interactor?.handleBackPress() == true ||
            children.lastOrNull()?.handleBackPress() == true ||
            router?.popBackStack() == true

    open fun onSaveInstanceState(outState: Bundle) {
        interactor?.onSaveInstanceState(outState)
        children.forEach { it.onSaveInstanceState(outState) }
    }

    fun onStart() = moveToState(Lifecycle.State.STARTED)

    fun onResume() = moveToState(Lifecycle.State.RESUMED)

    fun onPause() = moveToState(Lifecycle.State.STARTED)

    fun onStop() = moveToState(Lifecycle.State.CREATED)

    private fun moveToState(state: Lifecycle.State) {
        if (ribLifecycle.currentState == Lifecycle.State.DESTROYED ||
            ribLifecycle.currentState == Lifecycle.State.INITIALIZED
        ) return
        ribLifecycle.stepTo(state)
        if (view != null) viewLifecycleOwner.registry.stepTo(state)
        children.forEach { it.moveToState(state) }
    }

    /** As the library's lifecycles do, every observer passes each state between, one event at a time. */
    private fun LifecycleRegistry.stepTo(state: Lifecycle.State) {
        while (currentState != state) {
            val event = if (currentState < state) Lifecycle.Event.upFrom(currentState) else Lifecycle.Event.downFrom(currentState)
            currentState = event?.targetState ?: state
        }
    }
}
