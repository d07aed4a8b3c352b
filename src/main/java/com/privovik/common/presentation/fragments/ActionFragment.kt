package com.privovik.common.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.fragmenthost.ScopeNameProvider
import app.fragmenthost.ScopeViewModel
import app.mvi.MviViewModel
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

/**
 * Base fragment of the MVI screens that send actions to their view model: like [EffektFragment]
 * it opens its own scope under its parent's (the parent fragment's or the activity's), installs
 * [modules] and injects itself; it renders every state of [getViewModel] and starts a postponed
 * enter transition once the views of [getViewsToAnimate] are about to be drawn.
 */
abstract class ActionFragment<State : Any, Action : Any>(
    @LayoutRes contentLayoutId: Int
) : ViewModelFragment(contentLayoutId) {

    lateinit var scope: Scope

    open val modules: Array<Module> = emptyArray()

    /**
     * What Back does on this screen; with none, Back goes on to the screens beneath.
     */
    open val retryAction: (() -> Unit)? = null

    open fun getViewsToAnimate(): List<View> = emptyList()

    open fun render(viewState: State) {}

    @Suppress("UNCHECKED_CAST")
    fun sendAction(action: Action) = (getViewModel() as MviViewModel<*, Action, *>).dispatch(action)

    override fun onCreate(savedInstanceState: Bundle?) {
        val parentScopeName: Any = (parentFragment as? EffektFragment<*, *, *>)?.scope?.name
            ?: (parentFragment as? ActionFragment<*, *>)?.scope?.name
            ?: (requireActivity() as ScopeNameProvider).description
        scope = ViewModelProvider(this).get(ScopeViewModel::class.java)
            .openScopeWithModules(parentScopeName, javaClass.canonicalName!!) { modules }
        Toothpick.inject(this, scope)
        super.onCreate(savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (getViewModel().state as LiveData<State>).observe(viewLifecycleOwner) { state ->
            if (state != null) render(state)
        }
        retryAction?.let { requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(it)) }
        getViewsToAnimate().ifEmpty { listOf(view) }.last().doOnPreDraw {
            startPostponedEnterTransition()
        }
    }
}
