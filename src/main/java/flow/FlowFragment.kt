/*
 * Base fragment that hosts a nested flow. It builds its navigator holder through a delegate, adds
 * that holder's module to the dependency scope, and resolves a cicerone Router from that scope. It
 * also tracks whether an enter transition is postponed, and this flag controls two things: whether
 * the navigator ignores a null fragment, and whether onStart detaches the navigator.
 */
package flow

import analytics3.StateProvider
import androidx.annotation.LayoutRes
import app.fragmenthost.FragmentHostBase
import app.memory.TransitionFragmentManager
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import app.flow.FlowHost
import com.privovik.SquireDapper.R
import toothpick.config.Module

/**
 * Base [Fragment] for all flow fragments.
 */
abstract class FlowFragment<State : Any, Msg : Any, Deps : Any>(
    @LayoutRes layoutRes: Int
) : FragmentHostBase<State, Msg, Deps>(layoutRes), FlowHost {

    constructor() : this(R.layout.fragment_container_flow)

    override val stateProvider: StateProvider = StateProvider.Default

    private var postponedTransition = false

    override val flowNavigator: NavigatorHost? by NavigatorDelegates.createNavigatorDelegate(this, { createFlowState() }, null)

    /**
     * Passes the value postponedTransition has at the moment of the call, so later changes to the
     * flag do not alter this argument.
     */
    open fun createFlowState(): AppNavigator = TransitionFragmentManager(
        fragment = this,
        // we ignore null fragment, if we are in an enter transition.
        ignoreNullFragment = postponedTransition
    )

    /**
     * The !! makes getModules throw if the delegate yields no navigator holder.
     */
    override fun getModules(): Array<Module> = emptyArray<Module>() + flowNavigator!!.module

    override fun router(): Router? = scope.getInstance(Router::class.java)

    override fun onStart() {
        super.onStart()
        if (postponedTransition) {
            flowNavigator?.detach()
        }
    }

    override fun postponeEnterTransition() {
        super.postponeEnterTransition()
        postponedTransition = true
    }

    override fun startPostponedEnterTransition() {
        super.startPostponedEnterTransition()
        postponedTransition = false
    }

    override fun render(state: State) {
        // nothing to render
    }
}
