package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcelable

import com.privovik.squire.data.features.tips.Tip

import java.util.Currency

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code; every field type must itself be parcelable or supported,
 * including Currency and each Tip subtype.
 */
@Parcelize
data class TipInfo(
    val predefinedTips: List<Tip.Predefined>,
    val defaultTip: Tip.Predefined?,
    val currency: Currency,
    val customTip: Tip.Custom?,
    @JvmField
    val selectedTip: Tip?
) : Parcelable {
    fun getSelectedTip(): Tip? = selectedTip
}
