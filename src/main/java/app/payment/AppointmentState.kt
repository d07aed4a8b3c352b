/*
 * Appointment states: initial, carrying an appointment id, or failed with a Throwable.
 */
package app.payment

sealed class AppointmentState {
    object Initial: AppointmentState()

    data class WithReferrer(val appointmentId: String): AppointmentState()

    data class Failure(val error: Throwable): AppointmentState()
}
