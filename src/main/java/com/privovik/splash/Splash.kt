/*
 * Defines the splash screen's update loop: a sealed set of messages, a parcelable set of states,
 * and functions that turn a message plus the current state into a state and effects. restore pairs
 * a saved state with the state effect, while update keeps the current state and picks an effect,
 * replacing the state for UpdateState alone. Which effect a click produces depends on the state it
 * arrives in.
 */
package com.privovik.splash

import android.app.Activity
import android.os.Parcelable
import com.google.android.play.core.appupdate.AppUpdateManager
import com.privovik.SquireDapper.R
import com.privovik.resources.Color
import com.privovik.resources.Text
import com.privovik.squireui.label.Label
import app.ui.delegates.Versioned
import com.privovik.mvu.v2.withEffect as with
import com.privovik.mvu.v2.withEffects
import com.privovik.mvu.v2.Upd
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import app.splash2.InAppUpdateEffect
import app.splash2.ActivityProvider
import app.splash2.DepsGetter
import app.splash2.CloseApplication
import app.splash2.SplashStateEffect
import app.splash2.PostponeUiStateUpdates
import app.splash2.RevealSplashEffect
import app.splash2.RetryEffect
import app.splash2.ShowPendingState
import app.splash2.FinishSplashEffect
import app.splash2.SplashStateMachine
import app.splash2.SwitchEnvironmentEffect

/**
 * It's the starting point that allows us to know if
 * * showing content
 * * showing an error
 * * showing an update prompt
 */
@Suppress("unused")
object Splash {

    /**
     * Holds what the effects and the initial state need; the two JvmField properties are exposed
     * as plain Java fields, while appVersion keeps a generated getter.
     */
    class Deps @Inject constructor(
        @JvmField
        val splashController: SplashStateMachine,
        val appVersion: Versioned,
        @JvmField
        val appUpdateManager: AppUpdateManager,
    )
    {
        /**
         * Explicit accessor for splashController, which is also reachable as a public field.
         */
        fun getSplashController(): SplashStateMachine = splashController
    }

    /**
     * Inputs to update: UpdateState and PostponeUiStateUpdates carry values, while the rest are
     * user or lifecycle events, and two of them carry the Activity their effect needs.
     */
    sealed class Msg {
        data class UpdateState(val state: State) : Msg()
        data class PostponeUiStateUpdates(val shouldPostpone: Boolean) : Msg()
        data class OnButtonClicked(val activity: Activity) : Msg()
        object OnSkipClicked : Msg()
        object OnRetryClicked : Msg()
        object OnResumed : Msg()
        data class OnBackClicked(val activity: Activity) : Msg()
    }

    /**
     * Parcelable, so any state can be written into a Bundle and read back for restore.
     */
    sealed class State : Parcelable {

        /**
         * Splash content. Can only show app version and flavor.
         */
        @Parcelize
        data class Splash(
            val appVersion: Text,
            val appFlavor: Label
        ) : State() {
            /**
             * Derives the state from Versioned: version becomes the shown text, and title becomes
             * a solid label coloured by the theme attribute squireSplashLabelBackground.
             */
            constructor(
                appVersion: Versioned
            ) : this(
                appVersion.version,
                Label.Solid(
                    appVersion.title,
                    Color.ThemeColor(R.attr.squireSplashLabelBackground)
                )
            )
        }

        /**
         * Something went wrong. Need to show the error and eventually retry.
         */
        @Parcelize
        class Error(val message: Text) : State()

        /**
         * Root content can be displayed
         */
        @Parcelize
        object Content : State()

        /**
         * A soft update process is running and can be canceled
         */
        @Parcelize
        object SoftUpdate : State()

        /**
         * A force update process is running and cannot be canceled
         */
        @Parcelize
        object ForceUpdate : State()
    }

    /**
     * Keeps the restored state unchanged and attaches the same SplashStateEffect that the view
     * model starts with.
     */
    fun restore(state: State) = state with SplashStateEffect.instance

    /**
     * Only UpdateState replaces the state; every other branch returns the current state with at
     * most one effect. For example, OnButtonClicked in Error yields RetryEffect.RETRY, in Content
     * it yields no effect, and OnBackClicked in Splash does nothing.
     */
    fun update(msg: Msg, state: State): Upd<State, Deps, Msg> = when (msg) {
        is Msg.UpdateState -> msg.state withEffects emptySet()
        is Msg.PostponeUiStateUpdates ->
            state with PostponeUiStateUpdates(msg.shouldPostpone)
        is Msg.OnButtonClicked -> when {
            // on soft/force update, pass the activity on
            state is State.SoftUpdate || state is State.ForceUpdate ->
                state with InAppUpdateEffect<Deps, Msg>(
                    DepsGetter.instance as (Deps) -> AppUpdateManager,
                    ActivityProvider(msg.activity) as (Deps) -> Activity,
                    ShowPendingState.instance as (Deps) -> Unit
                )
            // on error, retry
            state is State.Error ->
                state with RetryEffect.RETRY
            else -> state withEffects emptySet()
        }
        is Msg.OnSkipClicked ->
            if (state is State.SoftUpdate)
                // Skip is honoured in SoftUpdate alone; ForceUpdate and all other states fall to
                // the branch with no effect.
                state with FinishSplashEffect.instance
            else state withEffects emptySet()
        is Msg.OnRetryClicked ->
            state with SwitchEnvironmentEffect.instance
        is Msg.OnResumed ->
            state with RevealSplashEffect.REVEAL
        is Msg.OnBackClicked ->
            // back makes sense on update and error
            when (state) {
                is State.SoftUpdate,
                is State.ForceUpdate,
                is State.Error ->
                    state with CloseApplication(msg.activity)
                else -> state withEffects emptySet()
            }
    }
}
