package com.privovik.squire.screens.appointment_list

import app.alerts.AlertErrorEffect
import app.appointmentlist.AppointmentListEffects
import app.appointmentlist.AppointmentListErrorMapper
import app.appointmentlist.NotifyParentEffect
import app.effects.Effectful
import com.privovik.mvu.v2.withEffect
import com.privovik.mvu.v2.withNoEffects
import app.effects.Update
import com.privovik.squire.screens.appointment_list.AppointmentList.State
import com.privovik.squire.screens.appointment_list.AppointmentList.State.Loading.NONE
import com.privovik.squire.screens.appointment_list.AppointmentList.State.Loading.SWIPE_TO_REFRESH
import errors.Result

class UpdateReference : (AppointmentList.Msg, AppointmentList.State) -> Update<State, AppointmentList.Msg, AppointmentList.Deps> {
  override fun invoke(msg: AppointmentList.Msg, state: State): Update<State, AppointmentList.Msg, AppointmentList.Deps> {
    return when (msg) {
      is AppointmentList.Msg.Back -> withEffect(state, NotifyParentEffect(AppointmentList.Output.Finished))
      is AppointmentList.Msg.OnItemClicked -> withNoEffects(state)
      is AppointmentList.Msg.LoadAppointmentsResult -> when (val result = msg.result) {
        is Result.Failure -> withEffect(
            state.copy(loading = NONE),
            AlertErrorEffect(
                result.error,
                AppointmentListErrorMapper
            )
        )
        is Result.Success -> withNoEffects(
            State(
                NONE,
                result.value.appointments
            )
        )
      }
      is AppointmentList.Msg.Reload -> withEffect(
          state,
          AppointmentListEffects
      )
      is AppointmentList.Msg.SwipeToRefresh -> withEffect(
          state.copy(loading = SWIPE_TO_REFRESH),
          AppointmentListEffects
      )
    }
  }

}
