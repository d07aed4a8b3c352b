/*
 * Takes the alert channel and the error text mapper from the list's dependencies and returns them
 * together as one pair.
 */
package app.appointmentlist

import app.alerts.ErrorTextMapper
import com.privovik.alerts.AlertShower
import com.privovik.squire.screens.appointment_list.AppointmentList

object AppointmentListErrorMapper : (AppointmentList.Deps) -> Pair<AlertShower.AlertChannel, ErrorTextMapper> {
    override fun invoke(deps: AppointmentList.Deps): Pair<AlertShower.AlertChannel, ErrorTextMapper> =
        Pair(deps.alertShowerInputs, deps.errorDelegate)
}
