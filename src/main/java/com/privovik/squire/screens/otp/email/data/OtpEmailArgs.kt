/*
 * Screen arguments for email OTP, made Parcelable by @Parcelize; @JvmField exposes email as a
 * plain Java field.
 */
package com.privovik.squire.screens.otp.email.data

import android.os.Parcelable
import com.privovik.resources.Text
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpEmailArgs(
        val title: Text,
        @JvmField
        val email: String,
        val sendCodeInInit: Boolean
) : Parcelable
