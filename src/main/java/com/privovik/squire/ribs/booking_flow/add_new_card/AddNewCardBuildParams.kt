/*
 * Parcelable add-card build payload; embedded defaults to false when omitted.
 */
package com.privovik.squire.ribs.booking_flow.add_new_card

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddNewCardBuildParams(val embedded: Boolean = false) : Parcelable
