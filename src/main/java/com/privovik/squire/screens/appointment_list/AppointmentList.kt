/*
 * Declares the appointment-list screen contract: dependencies, messages from the UI and from the
 * load effect, the one output for the parent, and parcelable state made of a loading mode plus the
 * booked appointments.
 */
package com.privovik.squire.screens.appointment_list

import android.os.Parcelable
import app.appointmentlist.AppointmentsParceler
import app.payment2.AppointmentsInfo
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.appointments.Appointment
import com.privovik.squire.data.features.appointments.AppointmentsRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.utils.mvu.FlowNavigation
import errors.Result
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import com.github.terrakok.cicerone.Router

object AppointmentList {

  class Deps @Inject constructor(
      @FlowNavigation router: Router,
      val appointmentsRepository: AppointmentsRepository,
      val errorDelegate: ErrorDelegate,
      val alertShowerInputs: AlertShower.AlertChannel,
      val parentListener: ParentListener
  )


  sealed class Msg {
    data class OnItemClicked(val id: String) : Msg()
    /**
     * Delivers the outcome of a load; a failure keeps the current list, while a success replaces
     * it.
     */
    data class LoadAppointmentsResult(val result: Result<AppointmentsInfo>) : Msg()
    object Back : Msg()
    object SwipeToRefresh : Msg()
    object Reload : Msg()
  }


  sealed class Output {
    /**
     * Sent to the parent on Back.
     */
    object Finished: Output()
  }

  @Parcelize
  data class State(
      val loading: Loading,
      // The list is parcelled through a custom parceler; restore reloads it anyway.
      val appointments: @WriteWith<AppointmentsParceler> List<Appointment.Booked> = emptyList()
  ) : Parcelable {

    /**
     * NON_BLOCKING is assigned only by Reload, which keeps the current list.
     */
    enum class Loading {
      NONE,
      /**
       * Set at start and on restore, when the list is always empty.
       */
      BLOCKING,
      NON_BLOCKING,
      /**
       * Set by SwipeToRefresh, which also keeps the current list until the result arrives.
       */
      SWIPE_TO_REFRESH
    }

  }

  interface ParentListener{
    fun onOutput(output: Output)
  }
}
