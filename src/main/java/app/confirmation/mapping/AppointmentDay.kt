@file:JvmName("AppointmentDay")

package app.confirmation.mapping

import com.privovik.entities.Appointment
import java.time.LocalDate

/**
 * The appointment's day as a date (Appointment.getDay()), which Java cannot name beside the day
 * property's own getDay().
 */
fun dayDate(appointment: Appointment): LocalDate? = appointment.getDay()
