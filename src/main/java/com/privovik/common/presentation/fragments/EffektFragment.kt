/*
 * Base for fragments that open a dependency scope, inject themselves and draw the states of an MVI
 * view model. In onCreate the parent scope name comes from scopeName, a ScopeViewModel opens a
 * child scope named after the concrete class, the fragment is injected and the AnimationSet
 * transitions are applied, all before the base Fragment's own creation runs. In onViewCreated the
 * setup hooks run, an optional Back handler is bound to the view lifecycle, and the view model's
 * state is observed; non-null values reach render through onObservedValue. Messages go to the view
 * model through dispatch or sendEvent.
 */
package com.privovik.common.presentation.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import fragmenthost.AnimationSet
import com.github.terrakok.cicerone.Router
import app.fragmenthost.FragmentEffects
import app.fragmenthost.FragmentModulesProvider
import app.fragmenthost.NestedFragmentHostKt.createNestedFragmentHostFor
import app.fragmenthost.NestedFragmentsProvider
import app.fragmenthost.ResultObserver
import app.fragmenthost.ScopeNameProvider
import app.fragmenthost.ScopeViewModel
import app.mvi.MviViewModel
import app.ui.TextDisplay
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

/**
 * Base fragment of the MVU screens: it opens its own scope under its parent's (the parent fragment's
 * or the activity's), installs [getModules], injects itself and renders every state of its view model.
 */
abstract class EffektFragment<State : Any, Msg : Any, Deps : Any>(
    @LayoutRes contentLayoutId: Int
) : ViewModelFragment(contentLayoutId), NestedFragmentsProvider {

    /**
     * A layout id of 0 gives the androidx Fragment no layout to inflate, so subclasses using this
     * constructor create their view in onCreateView, as BottomSheetFragment does.
     */
    constructor() : this(0)

    init {
        createNestedFragmentHostFor(this, this, null, 2)
    }

    lateinit var globalErrorManager: TextDisplay

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var scope: Scope

    override fun getViewModel(): MviViewModel<State, Msg, Deps> = provideViewModel()

    /**
     * Subclasses must override this or getViewModel, or the first call to getViewModel throws.
     */
    open fun provideViewModel(): MviViewModel<State, Msg, Deps> =
        throw IllegalStateException("${javaClass.name} overrides neither getViewModel nor provideViewModel")

    /**
     * Defaults to scopeModules, so a subclass may override either one; BottomSheetFragment
     * overrides this with getToothpickModules.
     */
    open fun getModules(): Array<Module> = scopeModules()

    open fun scopeModules(): Array<Module> = emptyArray()

    /**
     * When non-null, onViewCreated registers it with the activity's back dispatcher for as long as
     * the view lives.
     */
    open fun backPressedAction(): (() -> Unit)? = null

    open fun applyInsets() {}

    open val effects: FragmentEffects? = null

    open fun render(state: State) {}

    open fun setupViews() {}

    open fun setupInsets() {}

    open val navigation: Router? = null

    /**
     * The screen's enter, exit, reenter and return transitions, set on the fragment in onCreate.
     */
    open val animations: AnimationSet? = null

    /**
     * Animation resources played when this screen comes in or goes out on low memory, in place of
     * [transitions]; null plays none.
     */
    open fun customAnimations(): CustomAnimations? = null

    /**
     * The androidx transitions this screen enters, exits, re-enters and returns with.
     */
    open fun transitions(): Transitions = Transitions()

    open fun childFragmentContainers(): Map<Class<out EffektFragment<*, *, *>>, ViewGroup?> = emptyMap()

    /**
     * Entries with null containers are dropped, so the values of the cast map are non-null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getNestedFragments(): Map<Class<out EffektFragment<*, *, *>>, ViewGroup> =
        childFragmentContainers().filterValues { it != null } as Map<Class<out EffektFragment<*, *, *>>, ViewGroup>

    /**
     * The parent scope is looked up in order: a parent EffektFragment's scope, a parent
     * ActionFragment's scope, then the activity's description, which requires the activity to
     * implement ScopeNameProvider or the cast throws.
     */
    open fun scopeName(): Any? = (parentFragment as? EffektFragment<*, *, *>)?.scope?.name
        ?: (parentFragment as? ActionFragment<*, *>)?.scope?.name
        ?: (requireActivity() as ScopeNameProvider).description

    fun getScreenClass(): Class<out EffektFragment<*, *, *>> = javaClass

    fun dispatch(msg: Msg) = getViewModel().dispatch(msg)

    fun sendEvent(msg: Msg) = dispatch(msg)

    fun scope(): Scope = scope

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // A null parent name throws here, before any scope is opened.
        val parentScopeName: Any = scopeName()!!
        // The ScopeViewModel comes from this fragment's own ViewModelStore, so the same instance
        // is returned after a configuration change; the child scope is named by canonicalName,
        // which throws for local and anonymous classes.
        scope = ViewModelProvider(this).get(ScopeViewModel::class.java).openScopeWithModules(
            parentScopeName,
            javaClass.canonicalName!!,
            FragmentModulesProvider(this as EffektFragment<Any, Any, Any>)
        )
        Toothpick.inject(this, scope)
        animations?.let {
            enterTransition = it.enterTransition
            exitTransition = it.exitTransition
            reenterTransition = it.reenterTransition
            returnTransition = it.returnTransition
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupInsets()
        applyInsets()
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again with the next view.
        backPressedAction()?.let { action ->
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = action()
            })
        }
        getViewModel().state.observe(viewLifecycleOwner, ResultObserver(this, 0))
    }

    @Suppress("UNCHECKED_CAST")
    fun onObservedValue(value: Any?) {
        if (value != null) render(value as State)
    }

    class CustomAnimations(val enter: Int, val exit: Int, val popEnter: Int, val popExit: Int)

    class Transitions(
        val enterTransition: Any? = null,
        val exitTransition: Any? = null,
        val reenterTransition: Any? = null,
        val returnTransition: Any? = null
    )

    companion object {
        @JvmField
        val classInitTrigger = 0
    }
}
