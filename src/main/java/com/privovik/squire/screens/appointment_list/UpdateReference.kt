/*
 * Reduces appointment-list messages to a new state plus effects: Reload and SwipeToRefresh set a
 * loading mode and rerun AppointmentListEffects, a load result ends loading, and Back notifies the
 * parent.
 */
package com.privovik.squire.screens.appointment_list

import app.alerts.AlertErrorEffect
import app.appointmentlist.AppointmentListEffects
import app.appointmentlist.AppointmentListErrorMapper
import app.appointmentlist.NotifyParentEffect
import app.effects.Effectful
import app.util.Effects
import app.effects.Update
import com.privovik.squire.screens.appointment_list.AppointmentList.State
import com.privovik.squire.screens.appointment_list.AppointmentList.State.Loading.NONE
import com.privovik.squire.screens.appointment_list.AppointmentList.State.Loading.NON_BLOCKING
import com.privovik.squire.screens.appointment_list.AppointmentList.State.Loading.SWIPE_TO_REFRESH
import errors.Result

class UpdateReference : (AppointmentList.Msg, AppointmentList.State) -> Update<State, AppointmentList.Msg, AppointmentList.Deps> {
  override fun invoke(msg: AppointmentList.Msg, state: State): Update<State, AppointmentList.Msg, AppointmentList.Deps> {
    return when (msg) {
      is AppointmentList.Msg.Back -> Effects.updateWith(state, NotifyParentEffect(AppointmentList.Output.Finished))
      is AppointmentList.Msg.OnItemClicked -> Effects.update(state)
      is AppointmentList.Msg.LoadAppointmentsResult -> when (val result = msg.result) {
        is Result.Failure -> Effects.updateWith(
            state.copy(loading = NONE),
            AlertErrorEffect(
                result.error,
                AppointmentListErrorMapper
            )
        )
        is Result.Success -> Effects.update(
            State(
                NONE,
                result.value.appointments
            )
        )
      }
      is AppointmentList.Msg.Reload -> Effects.updateWith(
          state.copy(loading = NON_BLOCKING),
          AppointmentListEffects
      )
      is AppointmentList.Msg.SwipeToRefresh -> Effects.updateWith(
          state.copy(loading = SWIPE_TO_REFRESH),
          AppointmentListEffects
      )
    }
  }

}
