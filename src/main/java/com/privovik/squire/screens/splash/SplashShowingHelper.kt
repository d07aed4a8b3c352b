/*
 * Shows the splash screen by pushing two routes onto a Router: a holder fragment route, then a
 * splash route keyed to that holder's screen key. track sets started from the fragments already
 * present, then installs fragment lifecycle callbacks and an activity-cycle coroutine. navigator
 * must be set before showSplash does anything.
 */
package com.privovik.squire.screens.splash

import app.splash.MainScreenLoadState
import app.splash.SplashResultChannel
import com.privovik.splash.SplashArgs
import app.navigation.ArgsFragmentFactory
import app.navigation.GenericFragmentFactory
import flagship.FlagshipRibsHolderFragment
import javax.inject.Inject
import com.github.terrakok.cicerone.androidx.FragmentScreen as Route
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.Creator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.privovik.squire.android.main.MainActivity
import androidx.lifecycle.lifecycleScope
import app.splash.SplashFragmentLifecycleCallbacks
import app.splash.trackActivityCycle
import kotlinx.coroutines.launch
import toothpick.Scope

class SplashShowingHelper @Inject constructor(
    private val splashInputs: SplashResultChannel
) {
    private val logger = Route(
        FlagshipRibsHolderFragment::class.java.simpleName,
        fragmentCreator = GenericFragmentFactory<FlagshipRibsHolderFragment, Any>() as Creator<FragmentFactory, Fragment>
    )
    /**
     * Because clearContainer is false, the splash is added on top and the holder fragment stays in
     * the container under it.
     */
    private val splashCommand = Route(clearContainer = false, fragmentCreator = ArgsFragmentFactory(SplashArgs(logger.screenKey), 0) as Creator<FragmentFactory, Fragment>)

    @Volatile
    var navigator: Router? = null

    @JvmField
    var started = false

    /**
     * Emits the loading state and routes to the splash screen when a navigator is set.
     */
    fun showSplash() {
        if (started) return
        // With no navigator set yet, the call is dropped rather than queued.
        val router = navigator ?: return

        // The loading state is emitted before either route is pushed.
        splashInputs.tryEmit(MainScreenLoadState.LoadingState)
        router.navigateTo(logger)
        router.navigateTo(splashCommand)
    }

    fun track(activity: MainActivity, scope: Scope) {
        // This is true when a SplashFragment is already attached, so showSplash will not push the
        // routes again.
        started = activity.supportFragmentManager.fragments.any { it is app.splash2.SplashFragment }
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(SplashFragmentLifecycleCallbacks(this), false)
        activity.lifecycleScope.launch { trackActivityCycle(activity, this@SplashShowingHelper, scope) }
    }

    fun show() = showSplash()
}
