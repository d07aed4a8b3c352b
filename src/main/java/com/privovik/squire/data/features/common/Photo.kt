/*
 * Parcelable photo with a full-size URL and a thumbnail URL.
 */
package com.privovik.squire.data.features.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Photo(
    @JvmField
    val url: String,
    val thumbnailUrl: String
) : Parcelable {
    fun getUrl(): String = url
}
