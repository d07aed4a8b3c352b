/*
 * Parcelable arguments for the OTP screen: a title, the change to confirm, and whether the code is
 * sent at creation.
 */
package com.privovik.squire.screens.otp.common.data

import android.os.Parcelable
import com.privovik.resources.Text
import com.privovik.squire.screens.otp.data.ChangeToConfirm
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpCommonArgs(
    val title: Text,
    val changeToConfirm: ChangeToConfirm,
    val sendCodeInInit: Boolean
) : Parcelable
