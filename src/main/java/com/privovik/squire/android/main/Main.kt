/*
 * The main activity's screen model, built on the Upd helpers. init starts from a default State
 * with the show-splash effect. update maps each Action to a new state plus at most one effect.
 * State is Parcelable and holds two flags.
 */
package com.privovik.squire.android.main

import analytics3.AnalyticsService
import android.os.Parcelable
import app.main.SendScreenViewEffect
import app.main.ShowSplashScreenEffect
import app.main.SplashEffects
import app.splash2.SplashStateMachine
import com.github.terrakok.cicerone.Router
import com.privovik.common.presentation.fragments.EffektFragment
import com.privovik.mvu.v2.Upd
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withoutEffects
import com.privovik.squire.screens.splash.SplashShowingHelper
import com.privovik.squire.utils.mvu.FlowNavigation
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * The activity's own screen model: it shows the splash when the app starts, removes it once the
 * splash has done its work and reports every screen that starts to analytics.
 */
object Main {

    /**
     * All four dependencies are injected. navigator carries the FlowNavigation qualifier, so it
     * resolves to that named Router.
     */
    class Deps @Inject constructor(
        @JvmField val analytics: AnalyticsService,
        @JvmField @FlowNavigation val navigator: Router,
        @JvmField val splashScreen: SplashShowingHelper,
        @JvmField val store: SplashStateMachine,
    )

    sealed class Action {
        object SplashCreated : Action()
        object PostponeTransition : Action()
        /**
         * Only EffektFragment subclasses can be reported.
         */
        data class ScreenStarted(val screenClass: Class<out EffektFragment<*, *, *>>) : Action()
    }

    /**
     * Both flags default to false, which is the state init starts from.
     */
    @Parcelize
    data class State(
        val splashCreated: Boolean = false,
        val transitionPostponed: Boolean = false,
    ) : Parcelable

    fun init(): Upd<State, Deps, Action> = State() withEffect ShowSplashScreenEffect.INSTANCE

    /**
     * SplashCreated sets its flag and runs SplashEffects. PostponeTransition only sets its flag.
     * ScreenStarted leaves the state unchanged and sends a screen view built from the started
     * fragment class. update never reads either flag.
     */
    fun update(msg: Action, state: State): Upd<State, Deps, Action> = when (msg) {
        is Action.SplashCreated -> state.copy(splashCreated = true) withEffect SplashEffects
        is Action.PostponeTransition -> state.copy(transitionPostponed = true).withoutEffects()
        is Action.ScreenStarted ->
            state withEffect SendScreenViewEffect(analytics3.SaveFilterEffect.FromClass(msg.screenClass))
    }
}
