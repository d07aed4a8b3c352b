package app.appointmentlist

import com.privovik.squire.screens.appointment_list.AppointmentList
import app.effects.Effectful
import app.effects.EffektBuilder
import l10.e0_2
import o10.e_2

object AppointmentListEffects : Effectful<AppointmentList.Deps, AppointmentList.Msg> {

  /**
   * A single effect that turns the repository result into one LoadResult message.
   */
  val effectHandler: Effectful<AppointmentList.Deps, AppointmentList.Msg.LoadResult> =
    EffektBuilder().single { deps: AppointmentList.Deps ->
      AppointmentList.Msg.LoadResult(
        appointments = deps
          .appointmentsRepository
          .getAppointments()
      )
    }

  /**
   * Delegates to effectHandler, so this object emits only LoadResult messages.
   */
  override fun effect(): suspend e0_2.(AppointmentList.Deps) -> e_2<AppointmentList.Msg> =
    effectHandler.effect()
}
