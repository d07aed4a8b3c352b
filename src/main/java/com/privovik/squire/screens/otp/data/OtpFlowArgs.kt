/*
 * Parcelable arguments for an OTP flow, holding a list of phone or email changes.
 */
package com.privovik.squire.screens.otp.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpFlowArgs(
    val changes: List<ChangeToConfirm>
) : Parcelable
