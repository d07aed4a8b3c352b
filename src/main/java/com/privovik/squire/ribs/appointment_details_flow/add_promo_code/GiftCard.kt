package com.privovik.squire.ribs.appointment_details_flow.add_promo_code

import androidx.annotation.Keep

/**
 * Both flags read loosely typed metadata, so a missing key, a null map or a non-Boolean value all
 * give false.
 */
@Keep
data class GiftCard(
  val amount: Int,
  val appliedAmount: Int,
  val remainingAmount: Int,
  val applyMetadata: Map<String, Any>?
) {

  /**
   * if true then the purchased giftcard contains enough money to cover the total on the entire appointment.
   */
  val coversTotal get() = (applyMetadata?.get("coversTotal") as? Boolean) ?: false

  /**
   * if false then the giftcard cannot be used to pay for any gratuity
   */
  val giftCardTipsEnabled get() = (applyMetadata?.get("giftCardTipsEnabled") as? Boolean) ?: false
}
