/*
 * Binds a Cicerone Navigator to a NavigatorHolder only while the lifecycle is resumed. On resume,
 * detach fetches a holder from the provider and sets the navigator once. On pause the navigator is
 * removed and the flag cleared. applyCommands forwards straight to the navigator whatever the
 * bound state.
 */
package com.privovik.common.presentation.fragments.flow

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import flow.NavigatorHost
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import toothpick.config.Module

class SquireNavigatorDelegate(@JvmField val lifecycle: Lifecycle, private val navigatorHolderProvider: () -> NavigatorHolder, private val navigator: Navigator, private val module: Module) :
    NavigatorHost {

    /**
     * Guards detach so that repeated calls between a resume and the next pause set the navigator
     * only once.
     */
    private var isNavigatorBound = false
    @JvmField
    var navigatorHolder: NavigatorHolder? = null

    @JvmField
    val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            detach()
        }

        override fun onPause(owner: LifecycleOwner) {
            navigatorHolder?.removeNavigator()
            navigatorHolder = null
            isNavigatorBound = false
        }
    }

    init {
        // Adding the observer to a lifecycle that is already resumed replays onResume, so the
        // navigator is bound immediately.
        lifecycle.addObserver(lifecycleObserver)
    }

    override fun detach() {
        if (!isNavigatorBound) {
            this.navigatorHolder = navigatorHolderProvider.invoke().also { it.setNavigator(navigator) }
            isNavigatorBound = true
        }
    }

    override fun applyCommands(commands: Array<out Command>) {
        navigator.applyCommands(commands)
    }

    override fun getModule(): Module = module
}
