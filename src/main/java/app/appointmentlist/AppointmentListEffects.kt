/*
 * Produces the appointment list's load message: the handler built with EffektBuilder wraps
 * whatever the repository's getAppointments returns in a LoadAppointmentsResult.
 */
package app.appointmentlist

import com.privovik.squire.screens.appointment_list.AppointmentList
import app.effects.Effectful
import app.effects.EffektBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object AppointmentListEffects : Effectful<AppointmentList.Deps, AppointmentList.Msg> {

  val effectHandler: Effectful<AppointmentList.Deps, AppointmentList.Msg.LoadAppointmentsResult> =
    EffektBuilder().single { deps: AppointmentList.Deps ->
      AppointmentList.Msg.LoadAppointmentsResult(
        result = deps
          .appointmentsRepository
          .getAppointments()
      )
    }

  /**
   * Delegates to effectHandler; its narrower result type is accepted as Msg because function
   * return types and Flow are covariant.
   */
  override fun getHandler(): suspend CoroutineScope.(AppointmentList.Deps) -> Flow<AppointmentList.Msg>? =
    effectHandler.getHandler()
}
