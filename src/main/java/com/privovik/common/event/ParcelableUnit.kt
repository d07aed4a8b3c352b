/*
 * Provides a parcelable singleton whose toString returns its own name.
 */
package com.privovik.common.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object ParcelableUnit: Parcelable {
    override fun toString(): String = "ParcelableUnit"
}
