/*
 * Parcelable pairing of a message with an optional list of shops.
 */
package com.privovik.squire.data.features.shops

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeShops(
    val message: String,
    val shops: List<Shop>?
) : Parcelable
