/*
 * Promo outcomes: an updated appointment, no code applied, or a code applied with its amount.
 */
package promo.appointment

import com.privovik.entities.Appointment

sealed class PromoResult {

    data class CodeAppliedAppt(val appointment: Appointment): PromoResult()
    object Unapplied: PromoResult()
    data class CodeApplied(
        val code: String,
        val amount: Int
    ): PromoResult()
}
