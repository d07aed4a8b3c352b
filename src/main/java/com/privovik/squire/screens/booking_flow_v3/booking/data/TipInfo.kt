/*
 * Holds the tip options and the current tip selection for a booking, and is parcelled by the
 * Parcelize plugin. The companion copy lets callers choose, field by field, between the existing
 * info and new values.
 */
package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcelable

import com.privovik.squire.data.features.tips.Tip

import java.util.Currency

import kotlinx.parcelize.Parcelize

@Parcelize
data class TipInfo(
    val predefinedTips: List<Tip.Predefined>,
    val defaultTip: Tip.Predefined?,
    val currency: Currency,
    val customTip: Tip.Custom?,
    @JvmField
    val selectedTip: Tip?
) : Parcelable {
    /**
     * In the mask, bit 1 keeps predefinedTips, 2 keeps defaultTip, 4 keeps currency, 8 keeps
     * customTip and 16 keeps selectedTip. For example, mask 5 keeps predefinedTips and currency
     * and takes the other three from the arguments. When bit 1 or bit 4 is clear, the matching
     * argument must be non-null, or !! throws NullPointerException.
     */
    companion object {
        /**
         * Each set bit of the mask keeps the field of the given info in place of the argument.
         */
        @JvmStatic
        fun copy(
            info: TipInfo,
            predefinedTips: List<Tip.Predefined>?,
            defaultTip: Tip.Predefined?,
            currency: Currency?,
            customTip: Tip.Custom?,
            selectedTip: Tip?,
            mask: Int
        ): TipInfo = info.copy(
            predefinedTips = if ((mask and 1) != 0) info.predefinedTips else predefinedTips!!,
            defaultTip = if ((mask and 2) != 0) info.defaultTip else defaultTip,
            currency = if ((mask and 4) != 0) info.currency else currency!!,
            customTip = if ((mask and 8) != 0) info.customTip else customTip,
            selectedTip = if ((mask and 16) != 0) info.selectedTip else selectedTip
        )
    }

    fun getSelectedTip(): Tip? = selectedTip
}
