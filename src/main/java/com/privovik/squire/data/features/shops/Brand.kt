/*
 * Brand with its currency and optional shops, parcelable so it can be passed between Android
 * components.
 */
package com.privovik.squire.data.features.shops

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Currency

@Parcelize
data class Brand(
    val id: String,
    val name: String,
    val description: String?,
    val instagram: String?,
    val email: String?,
    val currency: Currency,
    val shops: List<Shop>?
) : Parcelable
