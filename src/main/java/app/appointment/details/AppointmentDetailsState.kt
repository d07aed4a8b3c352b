/*
 * Has one state, AppointmentInfo, wrapping an Appointment.
 */
package app.appointment.details

import com.privovik.entities.Appointment

sealed class AppointmentDetailsState {

    data class AppointmentInfo(
        val appointment: Appointment
    ) : AppointmentDetailsState()

}
