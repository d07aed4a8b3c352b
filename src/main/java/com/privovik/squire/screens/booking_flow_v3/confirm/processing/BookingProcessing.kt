/*
 * Declares the data contract of a booking processing step: its injected dependencies, the shared
 * flow that carries outputs, the listener that receives effects, its saveable state, and its
 * action and result types. Output, Effect and several Actions each wrap a ProcessingResult, either
 * success or a failure with two texts. State and every ProcessingResult are written to and read
 * from a Parcel by hand, so each writeToParcel must write fields in the same order its CREATOR
 * reads them.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.processing

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import com.privovik.alerts.AlertShower
import com.privovik.common.event.Event
import com.privovik.resources.Text
import com.privovik.squire.data.network.error.ErrorDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import com.github.terrakok.cicerone.Router
import com.privovik.squire.screens.booking_flow_v3.booking.BookingOverlay

object BookingProcessing {
  /**
   * errorDelegate has no val, so it is accepted for injection but not kept as a property.
   */
  class Deps @Inject constructor(
    @BookingOverlay
    @JvmField
    val router: Router,
    val inputs: ResultChannel,
    @JvmField
    val parentListener: ParentListener,
    errorDelegate: ErrorDelegate,
    @JvmField
    val alertShowerInputs: AlertShower.AlertChannel
  )

  /**
   * Delegates every MutableSharedFlow member to one flow with default settings (no replay, no
   * buffer): emit drops the value when nothing is collecting and otherwise suspends until all
   * collectors take it.
   */
  class ResultChannel : MutableSharedFlow<Output> by MutableSharedFlow()

  interface ParentListener {
    fun onEffect(output: Effect)
  }

  /**
   * The startTime default is read when the State is constructed; restoring from a Parcel keeps the
   * saved value instead of taking a new reading.
   */
  data class State(
    val startTime: Long = SystemClock.elapsedRealtime(),
    val showFinishAnimation: Event<ProcessingResult>? = null
  ) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      // The long goes first and the parcelable second, matching the reads in createFromParcel.
      out.writeLong(startTime)
      out.writeParcelable(showFinishAnimation, flags)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
        override fun createFromParcel(`in`: Parcel): State {
          val startTime = `in`.readLong()
          // A null showFinishAnimation written by writeParcelable reads back as null.
          val showFinishAnimation = `in`.readParcelable<Event<ProcessingResult>?>(
            State::class.java.classLoader
          )
          return State(
            startTime, showFinishAnimation
          )
        }

        override fun newArray(size: Int): Array<State?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  sealed class Output {
    data class ProcessingFinished(
      val result: ProcessingResult
    ) : Output()
  }

  sealed class Effect {
    data class ProcessingAnimationFinished(
      val result: BookingProcessing.ProcessingResult
    ) : BookingProcessing.Effect()
  }

  sealed class Action {
    data class HandleInput(
      val input: Output
    ) : Action()

    data class HandleProcessingResult(
      val processingResult: ProcessingResult
    ) : Action()

    data class OnProcessingAnimationFinished(
      val processingResult: ProcessingResult
    ) : Action()

    data class OnBackAnimationFinished(
      val processingResult: ProcessingResult
    ) : Action()
  }

  sealed class ProcessingResult() : Parcelable {
    object ProcessingSucceeded: ProcessingResult() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(out: Parcel, flags: Int) {
        // Only a marker int is written because the object has no fields; createFromParcel reads it
        // and discards it, then returns the singleton.
        out.writeInt(1)
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ProcessingSucceeded> = object : Parcelable.Creator<ProcessingSucceeded> {
        override fun createFromParcel(`in`: Parcel): ProcessingSucceeded {
          `in`.readInt()
          return ProcessingSucceeded
        }

        override fun newArray(size: Int): Array<ProcessingSucceeded?> {
          return arrayOfNulls(size)
        }
      }
    }

    data class ProcessingFailed(
      val statusText: Text,
      val alertText: Text
    ): ProcessingResult() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(statusText, flags)
        out.writeParcelable(alertText, flags)
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProcessingFailed> = object : Parcelable.Creator<ProcessingFailed> {
          override fun createFromParcel(`in`: Parcel): ProcessingFailed {
            val statusText = `in`.readParcelable<Text>(ProcessingFailed::class.java.classLoader)
            val alertText = `in`.readParcelable<Text>(ProcessingFailed::class.java.classLoader)
            // The !! throws if either text reads back null, but writeToParcel only writes the
            // constructor's non-null values.
            return ProcessingFailed(statusText!!, alertText!!)
          }

          override fun newArray(size: Int): Array<ProcessingFailed?> {
            return arrayOfNulls(size)
          }
        }
      }
    }
  }
}
