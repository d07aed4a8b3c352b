/*
 * Rebuilds the appointment-list state after a restore by discarding whatever was saved.
 */
package com.privovik.squire.screens.appointment_list

import app.appointmentlist.AppointmentListEffects
import app.effects.Effectful
import app.util.Effects
import app.effects.Update
import com.privovik.squire.screens.appointment_list.AppointmentList.State
import com.privovik.squire.screens.appointment_list.AppointmentList.State.Loading.BLOCKING

// A restored screen starts over with a blocking reload.
class RestoreReference : (State) -> Update<State, AppointmentList.Msg, AppointmentList.Deps> {
  override fun invoke(state: State): Update<State, AppointmentList.Msg, AppointmentList.Deps> {
    // Both the saved list and the loading mode are dropped: State(BLOCKING) takes the default
    // empty list, and the load effect is issued again.
    return Effects.updateWith(
        State(BLOCKING),
        AppointmentListEffects
    )
  }

}
