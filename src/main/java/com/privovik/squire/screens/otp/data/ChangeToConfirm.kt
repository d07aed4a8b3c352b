/*
 * Parcelable sealed type for what an OTP confirms, which is either a phone number or an email
 * address.
 */
package com.privovik.squire.screens.otp.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ChangeToConfirm : Parcelable {

    @Parcelize
    data class Phone(
        val phone: String
    ) : ChangeToConfirm()

    @Parcelize
    data class Email(
        val email: String
    ) : ChangeToConfirm()
}
