/*
 * Parcelable box given by its southwest and northeast corner points.
 */
package com.privovik.squire.data.features.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLonBounds(
    val southwest: LatLon,
    val northeast: LatLon
): Parcelable
