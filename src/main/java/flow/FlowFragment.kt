package flow

import analytics3.StateProvider
import androidx.annotation.LayoutRes
import app.fragmenthost.FragmentHostBase
import app.memory.TransitionFragmentManager
import app.navigation.AppBackStackState
import com.privovik.SquireDapper.R
import toothpick.config.Module

/**
 * Base [Fragment] for all flow fragments.
 */
abstract class FlowFragment<State : Any, Msg, Deps>(
    @LayoutRes layoutRes: Int
) : FragmentHostBase<State, Msg, Deps>(layoutRes), FlowHost {

    constructor() : this(R.layout.fragment_container_flow)

    override val stateProvider: StateProvider = StateProvider.Default

    /**
     * True between postponeEnterTransition and startPostponedEnterTransition; it is read when the
     * flow state is created.
     */
    private var postponedTransition = false

    /**
     * The navigator is created lazily, so the postponed flag in effect at that moment decides
     * whether null fragments are ignored.
     */
    override val flowNavigator: SquireNavigator? by bind(this, { createFlowState() })

    open fun createFlowState(): AppBackStackState = TransitionFragmentManager(
        fragment = this,
        // we ignore null fragment, if we are in an enter transition.
        ignoreNullFragment = postponedTransition
    )

    /**
     * Fails with a null pointer if the binding yields no navigator.
     */
    override fun getToothpickModules(): Array<Module> = emptyArray<Module>() + flowNavigator!!.modules()

    override fun onStart() {
        super.onStart()
        // The flow is started here only while an enter transition is postponed.
        if (postponedTransition) {
            flowNavigator?.onStartFlow()
        }
    }

    override fun postponeEnterTransition() {
        super.postponeEnterTransition()
        // Set after the super call so the flag reflects a postponement that has already been
        // requested.
        postponedTransition = true
    }

    override fun startPostponedEnterTransition() {
        super.startPostponedEnterTransition()
        postponedTransition = false
    }

    override fun renderState(state: State) {
        // nothing to render
    }
}
