/*
 * Lists five actions: four are singleton objects carrying no data, while Rebook, a data class,
 * carries an Appointment.
 */
package app.appointment.details

import com.privovik.entities.Appointment

sealed class AppointmentAction {

    object CancelAppointment : AppointmentAction()

    object Close : AppointmentAction()

    object Back : AppointmentAction()

    object Retry : AppointmentAction()

    data class Rebook(
        @JvmField
        val appointment: Appointment
    ) : AppointmentAction()

}
