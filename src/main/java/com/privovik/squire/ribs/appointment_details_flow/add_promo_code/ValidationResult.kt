/*
 * Groups a validation's line items with totals that are recomputed on each read, summing lists or
 * using 0 where a nullable part is missing.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code

import androidx.annotation.Keep
import com.privovik.entities.Tip

@Keep
data class ValidationResult(
    val services: List<ValidationService>,
    val taxBreakdown: List<ValidationTax>,
    val fees: Fees?,
    val promo: Promo,
    val giftCard: GiftCard?,
    val tips: List<Tip>?,
    val tip: Tip?,
    val total: Int,
    val membershipDiscounts: List<ValidationMembershipDiscount>?
) {

    val serviceTotal: Int
        get() = services.fold(0) { acc, service -> acc + service.amount }

    /**
     * Taxes of 120 and 30 with a fees total of 50 give 200; null fees give 150.
     */
    val taxAndFeesTotal: Int
        get() = taxBreakdown.fold(0) { acc, tax -> acc + tax.amount } + (fees?.total ?: 0)

    val promoTotal: Int
        get() = promo.promoAmount ?: 0

    val tipTotal: Int
        get() = tip?.amount ?: 0
}
