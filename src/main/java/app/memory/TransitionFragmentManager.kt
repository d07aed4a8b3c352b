/*
 * A Cicerone navigator over a fragment's child fragments. Commands are posted to the main thread
 * and dropped once state is saved. Back leaves through the parent FlowHost's router or finishes
 * the activity. Each new EffektFragment gets either custom animations or transitions, depending on
 * the low_memory_for_transition flag in SharedPreferences.
 */
package app.memory

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.fragmenthost.HoldBackgroundTransition
import app.flow.FlowHost
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.entities.R

open class TransitionFragmentManager(
    private val fragment: EffektFragment<*, *, *>,
    containerId: Int = R.id.container,
    private val ignoreNullFragment: Boolean = true
) : AppNavigator(
    fragment.requireActivity(),
    containerId,
    fragment.childFragmentManager
) {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Resolved from the fragment's scope on first use, not at construction.
     */
    val sharedPreferences: SharedPreferences by lazy {
        fragment.scope().getInstance(SharedPreferences::class.java)
    }

    /**
     * Posting defers the commands to a later main-loop pass, so navigation requested inside a
     * lifecycle callback is applied after that callback returns.
     */
    override fun applyCommands(commands: Array<out Command>) {
        handler.post { commitIfStateNotSaved(commands) }
    }


    private fun commitIfStateNotSaved(commands: Array<out Command>) {
        // A commit after state is saved would throw, so the commands are discarded, not queued.
        if (fragmentManager.isStateSaved) return
        super.applyCommands(commands)
    }

    override fun activityBack() {
        (fragment.parentFragment as? FlowHost)
            ?.let {

                // hand the child's return transition over to this fragment before going back
                (fragmentManager.findFragmentById(containerId) as? EffektFragment<*, *, *>)?.let { child ->
                    if (fragmentManager.backStackEntryCount == 0 && child.returnTransition != null && !sharedPreferences.getBoolean("low_memory_for_transition",false)) {
                        fragment.returnTransition = child.returnTransition
                        child.returnTransition = null
                    }
                }

                it.router()!!.exit()
            } ?: activity.finish()
    }

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        transaction: FragmentTransaction,
        oldFragment: Fragment?,
        newFragment: Fragment
    ) {
        // When ignoreNullFragment is set, the first screen (no old fragment) gets no animation or
        // transition.
        if (ignoreNullFragment && oldFragment == null) return
        if (newFragment !is EffektFragment<*, *, *>) return
        // Under the low-memory flag, framework transitions are skipped in favour of the fragment's
        // custom animations, if it declares any.
        if(sharedPreferences.getBoolean("low_memory_for_transition",false)) {
            newFragment.customAnimations()?.let {
                transaction.setCustomAnimations(
                    it.enter,
                    it.exit,
                    it.popEnter,
                    it.popExit
                )
            }
        } else {
            newFragment.enterTransition = newFragment.transitions().enterTransition
            // Exit and reenter transitions that are HoldBackgroundTransition get a
            // LowMemoryFlagWriter bound to this navigator as their failure callback.
            newFragment.exitTransition =
                newFragment.transitions().exitTransition?.also { if (it is HoldBackgroundTransition) it.onFailure = LowMemoryFlagWriter(this) as () -> Unit }
            newFragment.reenterTransition =
                newFragment.transitions().reenterTransition?.also { if (it is HoldBackgroundTransition) it.onFailure = LowMemoryFlagWriter(this) as () -> Unit }
            newFragment.returnTransition = newFragment.transitions().returnTransition
        }
    }
}
