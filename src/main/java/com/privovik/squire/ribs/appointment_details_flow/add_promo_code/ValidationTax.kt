/*
 * Tax line; taxAndFeesTotal adds each amount whatever its addToPrice says.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code

import androidx.annotation.Keep

@Keep
data class ValidationTax(
    val amount: Int,
    val name: String,
    val addToPrice: Boolean
)
