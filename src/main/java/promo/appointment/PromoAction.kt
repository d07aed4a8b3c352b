/*
 * Inputs to the promo flow: an appointment to work on, a dismissal, or a retry.
 */
package promo.appointment

import com.privovik.entities.Appointment

sealed class PromoAction {

    data class AppointmentInput(val appointment: Appointment): PromoAction()
    object Dismissed : PromoAction()
    object Retry: PromoAction()
}
