/*
 * Keeps the list of on-screen alerts as MVI state and turns each event into a new state plus
 * effects. A show input appends an alert stamped with the current elapsed time. A hide event drops
 * alerts by that stamp. A just-shown event attaches a ValueAnimator that runs from the share of
 * the duration already elapsed up to 720, and starts an effect that receives it. A just-shown
 * event for an alert that is missing from the list, or that is already animated, is reported and
 * leaves the state unchanged.
 */
package com.privovik.alerts

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.SavedStateHandle
import com.privovik.alerts.AlertShower.Deps
import com.privovik.alerts.AlertShower.Event as Msg
import com.privovik.alerts.AlertShower.Event.OnAlertJustShown as AlertJustShownEvent
import com.privovik.alerts.AlertShower.Event.HideAlert as HideAlertEvent
import com.privovik.alerts.AlertShower.Event.Input as InputEvent
import com.privovik.alerts.AlertShower.ShowEffect
import com.privovik.alerts.AlertShower.State
import com.privovik.alerts.data.Alert
import com.privovik.common.utils.AssertionException
import app.alerts.ManageAnimatorLifecycle as AnimateAlert
import app.alerts.SubscribeToInputsEffect as InitEffect
import javax.inject.Inject
import kotlin.math.roundToInt
import logging.Logger
import app.mvi.MviViewModel
import app.effects.Update
import app.util.Effects

/**
 * Starts from an empty alert list, and the second lambda re-attaches InitEffect to the state it is
 * given, so that effect runs in both cases.
 */
class AlertShowerViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  deps: Deps
) : MviViewModel<State, Msg, Deps>(
  Effects.withEffect(State(listOf()), InitEffect),
  { Effects.withEffect(it, InitEffect) },
  AlertUpdater(AlertShower),
  deps,
  savedStateHandle
) {
  class AlertUpdater(private val receiver: AlertShower) : (Msg, State) -> Update<State, Msg, Deps> {
    override fun invoke(msg: Msg, state: State): Update<State, Msg, Deps> =
      when (msg) {
        is InputEvent -> {
          val alert = msg.input.run {
            when (this) {
              is ShowEffect.ShowAlert -> {
                // This timestamp becomes both the alert's uid and its start time, so two alerts
                // created in the same millisecond share a uid.
                val initialTime = SystemClock.elapsedRealtime()
                Alert(
                  initialTime,
                  duration,
                  message,
                  type,
                  null
                )
              }
            }
          }
          Effects.withEffects(
            state.copy(alerts = state.alerts + alert),
            setOf()
          )
        }
        is HideAlertEvent -> {
          val (alert) = msg
          // Removes every alert with the hidden alert's uid, not only the instance passed in; an
          // unknown uid leaves the list as it was.
          val newAlerts = state.alerts.filterNot { it.alertUid == alert.alertUid }
          Effects.withEffects(
            state.copy(alerts = newAlerts),
            setOf()
          )
        }
        is AlertJustShownEvent -> {
          val (input: Alert) = msg
          // Matching uses data-class equality over all fields, animator included, so only an entry
          // still equal to the event's alert is found.
          state.alerts.firstOrNull { it == input }
            .let { alert ->
              if (!(alert != null && alert.animator == null)) {
                val error = AssertionException("Failed requirement")
                // Thrown only outside release builds; otherwise just reported.
                if ("release" != "release") {
                  throw error
                }
                Logger.report(error)
                // Returning from invoke here skips the animator setup below and keeps the state
                // exactly as it was.
                return@invoke Effects.withEffects(
                  state,
                  setOf()
                )
              }
              alert
            }.let { alert ->
              val initialTime = input.alertUid
              val totalTime = input.duration
              // This is the time already spent since the alert was stamped, so the animation
              // resumes from that point rather than from zero.
              val timeIn = SystemClock.elapsedRealtime() - initialTime

              val rawTarget = 720
              // Example: a duration of 4000 ms and a timeIn of 1000 ms give 720*1000/4000 = 180,
              // so the animator runs from 180 to 720 over 3000 ms. Once timeIn passes the
              // duration, the start clamps to 720 and the duration to 0.
              val targetPercentage = (rawTarget * timeIn).toFloat() / totalTime
              val targetDegree = Math.min(rawTarget, targetPercentage.roundToInt())
              val animationDuration = maxOf(0L, input.duration - timeIn)
              val animation = ValueAnimator()
              animation.setIntValues(targetDegree, rawTarget)
              animation.duration = animationDuration
              animation.interpolator = AccelerateDecelerateInterpolator()
              // Swaps the matched alert for a copy carrying the animator and keeps the list order;
              // other entries are returned unchanged.
              val newAlerts = state.alerts.map {
                it.takeIf { it == alert }?.let { alert ->
                  Alert(
                    alert.alertUid,
                    alert.duration,
                    alert.message,
                    alert.type,
                    animation
                  )
                } ?: it
              }

              // The animator is only configured here, not started; the AnimateAlert effect
              // receives it together with the event's alert.
              Effects.withEffect(
                state.copy(alerts = newAlerts),
                AnimateAlert(animation, input)
              )
            }
        }
      } // ends "when"
  } // ends class "AlertUpdater"
} // ends file.
