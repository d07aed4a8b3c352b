/*
 * Parcelable pair of nullable phone and email consent flags, so each may be true, false or null.
 */
package com.privovik.squire.ribs.booking_flow.marketing_consent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentResult(
    @JvmField
    val phoneAgreed: Boolean?,
    @JvmField
    val emailAgreed: Boolean?,
) : Parcelable
