/*
 * Defines the environment switcher's MVU pieces: the messages the screen sends, the Parcelable
 * state holding the environments shown, the results reported to a parent Listener, and the
 * injected dependencies. The pure functions restore and update turn a state and message into a
 * state plus effect, leaving the actual work to the effect objects. Neither function changes the
 * state; they only choose which effect runs.
 */
package com.privovik.splash.environment_switcher

import android.app.Application
import android.os.Parcelable
import com.privovik.common.data.environment.EnvironmentProvider
import app.config.EnvironmentConfig
import app.environment.SwitchEnvEffect
import app.environment.EnvironmentSwitcherEffects
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import app.splash2.SplashStateMachine
import com.privovik.mvu.v2.withEffect

object EnvironmentSwitcher {
  /**
   * Receives the screen's outcome, either Dismissed or Idle.
   */
  interface Listener {
    fun onResult(result: Effect)
  }

  sealed class Msg {
    object ViewCreated : Msg()

    data class OnEnvSwitched(
      val envName: String
    ) : Msg()
  }

  @Parcelize
  data class State(
    val envs: List<EnvironmentConfig>
  ) : Parcelable

  sealed class Effect {
    object Dismissed : Effect()
    object Idle : Effect()
  }

  class Deps @Inject constructor(
    val environmentProvider: EnvironmentProvider,
    val parentListener: Listener,
    val application: Application,
    @JvmField
    val splashController: SplashStateMachine
  )

  // A restored screen runs the same effect as a freshly created one.
  fun restore(state: State) = withEffect(state, EnvironmentSwitcherEffects.INSTANCE)

  /**
   * For example, OnEnvSwitched("stage") keeps the same envs and schedules
   * SwitchEnvEffect("stage"), while ViewCreated reruns the shared environment effect.
   */
  fun update(msg: Msg, state: State) = when (msg) {
    is Msg.ViewCreated -> withEffect(state, EnvironmentSwitcherEffects.INSTANCE)
    is Msg.OnEnvSwitched -> withEffect(state, SwitchEnvEffect(msg.envName))
  }
}
