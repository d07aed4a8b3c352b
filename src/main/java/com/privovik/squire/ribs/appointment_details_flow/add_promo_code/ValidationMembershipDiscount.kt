/*
 * Single membership discount; ValidationResult lists these but none of its totals add them.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code

import androidx.annotation.Keep

@Keep
data class ValidationMembershipDiscount(
    val amount: Int
)
