/*
 * Parcelable latitude and longitude pair in two doubles, with no range check.
 */
package com.privovik.squire.data.features.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLon(
    val latitude: Double,
    val longitude: Double
): Parcelable
