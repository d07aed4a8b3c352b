/*
 * Defines the alert shower's contract: a parcelable state holding the visible alerts, events for
 * hiding an alert, wrapping an incoming input and reporting an alert that has just been shown, and
 * the input side. Inputs are ShowEffect values sent through AlertChannel, a shared flow with
 * replay 1, so the latest effect is replayed to a collector that subscribes after it was emitted.
 */
package com.privovik.alerts

import android.os.Parcelable
import com.privovik.alerts.data.Alert
import com.privovik.resources.Text
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize
import status.StatusType as AlertType

// Contract of the alert shower: its state, events and inputs.
object AlertShower {

  // Dependencies of the ViewModel, provided by injection.
  class Deps @Inject constructor(val inputs: AlertChannel)

  /**
   * Parcelize generates the Parcelable code, so the whole alert list can be saved to a Bundle and
   * restored.
   */
  @Parcelize
  data class State(val alerts: List<Alert>) : Parcelable

  sealed class Event {

    data class HideAlert(val alert: Alert) : Event()

    data class Input(val input: ShowEffect) : Event()

    data class OnAlertJustShown(val alert: Alert) : Event()
  }

  // Shared flow that carries the inputs of the alert shower.
  class AlertChannel : MutableSharedFlow<ShowEffect> by MutableSharedFlow<ShowEffect>(replay = 1)

  sealed class ShowEffect {

    /**
     * Unless given, an alert lasts 4_000 milliseconds, which is four seconds.
     */
    class ShowAlert(
      val message: Text,
      val type: AlertType,
      val durationInMillis: Long = 4_000
    ) : ShowEffect() {

      /**
       * Returns durationInMillis as it is, with no unit conversion.
       */
      val duration: Long
        get() = durationInMillis

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // ShowAlert.
        if (javaClass != other?.javaClass) return false

        other as ShowAlert

        if (message != other.message) return false
        if (type != other.type) return false
        if (durationInMillis != other.durationInMillis) return false

        return true
      }

      /**
       * Uses the same three fields as equals, so equal alerts always hash alike.
       */
      override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + durationInMillis.hashCode()
        return result
      }

      override fun toString(): String {
        return "ShowAlert(message=$message, type=$type, durationInMillis=$durationInMillis)"
      }
    }
  }

}
