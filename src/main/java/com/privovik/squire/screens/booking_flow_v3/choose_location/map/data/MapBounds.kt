/*
 * Holds four integer edges, each defaulting to zero, that can be passed as a Parcelable.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map.data

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class MapBounds(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0) : Parcelable
