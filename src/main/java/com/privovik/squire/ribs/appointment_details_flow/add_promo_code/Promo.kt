/*
 * Promo section of a validation result; all fields are nullable, and promoTotal reads a missing
 * promoAmount as 0.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code

import androidx.annotation.Keep

@Keep
data class Promo(val value: Int?,
                 val kind: Int?,
                 val redeemed: Boolean?,
                 val promoAmount: Int?,
                 val error: String?
)
