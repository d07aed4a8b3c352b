/*
 * Parcelable pairing of a photo and its caption, passable between Android components.
 */
package com.privovik.squire.data.features.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstagramPhoto(
    @JvmField
    val photo: Photo,
    val caption: String
) : Parcelable
