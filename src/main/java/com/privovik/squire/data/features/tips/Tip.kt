/*
 * Represents a parcelable tip choice: either a preset percentage paired with its money amount, or
 * a custom amount whose percentage may be absent.
 */
package com.privovik.squire.data.features.tips

import android.os.Parcelable
import app.ui.delegates.Money
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class Tip : Parcelable {

  @Parcelize
  data class Predefined(
    @JvmField
    val percentage: Int,
    @JvmField
    val amount: Money
  ) : Tip()

  @Parcelize
  data class Custom(
    @JvmField
    val amount: Money,
    val percentage: Int? = null
  ) : Tip() {
    fun getAmount(): Money = amount

    /**
     * Bit 2 of defaults drops the given percentage; for example, defaults 3 gives 3 and 2 = 2, so
     * percentage becomes null.
     */
    constructor(amount: Money, percentage: Int?, defaults: Int, marker: Any?) : this(
      amount,
      if (defaults and 2 != 0) null else percentage,
    )
  }
}
