/*
 * Supplies the root RIBs node for the main activity and holds back the fragment's enter transition
 * until a deep link is available. If the view is created while the deep link events have no value,
 * the transition is postponed and the activity's view model is told so. A fragment lifecycle
 * callback registered in onCreate then waits for a SplashFragment to start, handles the activity's
 * intent as a deep link and releases the transition. The root node runs in its own dependency
 * scope under the activity's scope.
 */
package flagship

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.splash2.SplashFragment
import com.privovik.squire.android.main.Main
import com.privovik.squire.android.main.MainActivity
import app.root.ReservationContract
import app.root.RootBuilder
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.builder.BuildParams
import toothpick.Scope
import toothpick.Toothpick
import toothpick.smoothie.lifecycle.closeOnDestroy

class FlagshipRibsHolderFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared once the postponed transition starts, so the splash callback
     * acts at most once per postponement.
     */
    private var transitionPostponed: Boolean = false

    private var splashStartCallback: FragmentManager.FragmentLifecycleCallbacks? = null

    override fun createRibs(savedInstanceState: Bundle?): Node<*> {
        val activity = mainActivity
        val parentScope = activity.scope
        val fragmentRibScopeName = "FlagshipRibsHolderFragment"

        // A scope left open under this name is closed first, so the sub scope opens fresh with
        // this fragment's module.
        if (Toothpick.isScopeOpen(fragmentRibScopeName)) {
            Toothpick.closeScope(fragmentRibScopeName)
        }
        val ribScope = parentScope.openSubScope(fragmentRibScopeName)
            .also {
                it.installModules(FlagshipRibsHolderModule(this))
                // The scope is closed when the activity is destroyed, not when this fragment is.
                it.closeOnDestroy(activity)
            }

        val flagshipBuilder = RootBuilder(object : ReservationContract.Component {
            // Outputs from the root node are accepted and discarded. States come from the
            // activity's deep link events.
            override val inputs: Consumer<ReservationContract.Output>
                get() = Consumer { }
            override fun getScope(): Scope =
                ribScope
            override val states
                get() = mainActivity.deepLinkEvents
        })
        return flagshipBuilder.build(BuildParams.root(null))
    }

    /**
     * Returns the FrameLayout built in onCreateView. BaseFragment attaches the node to it in
     * onViewCreated, which runs after onCreateView.
     */
    override fun getContainerView(): ViewGroup = requireView() as ViewGroup

    private val mainActivity: MainActivity get() = requireActivity() as MainActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The true argument makes the callback also fire for fragments nested under the parent
        // manager's fragments.
        parentFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                    if (transitionPostponed && f is SplashFragment) {
                        val activity: MainActivity = mainActivity
                        activity.handleDeepLinkIntent(activity.intent)
                        startPostponedEnterTransition()
                        transitionPostponed = false
                    }
                }
            }.also { splashStartCallback = it }, true
        )
    }

    override fun onDestroy() {
        // Unregistering stops the callback from reaching this fragment and its activity after
        // destruction.
        splashStartCallback?.let { parentFragmentManager.unregisterFragmentLifecycleCallbacks(it) }
        splashStartCallback = null
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // Postpone the enter transition until a deep link has been received
        transitionPostponed = !mainActivity.deepLinkEvents.hasValue()
        if (transitionPostponed) {
            postponeEnterTransition()
            mainActivity.mainViewModel.dispatch(Main.Action.PostponeTransition)
        }
        // Throws if the fragment is given no parent container.
        val context = parent!!.context
        val containerView = FrameLayout(context)
        return containerView
    }

    companion object
    {
        // Exposes the companion object to Java callers as a static field named companion.
        @JvmField
        val companion: Companion = this
    }
}
