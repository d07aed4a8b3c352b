/*
 * Holds booking fees; total reads customerBookingFee alone, null as 0, ignoring breakdown.
 */
package com.privovik.squire.ribs.appointment_details_flow.add_promo_code

import androidx.annotation.Keep

@Keep
data class Fees(
  val breakdown: Map<String?, Int?>?,
  val customerBookingFee: Int?
) {
  val total: Int
    get() = customerBookingFee ?: 0
}
