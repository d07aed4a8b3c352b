/*
 * Carries an OTP screen's title, phone number and a flag for sending a code at start through a
 * Parcel. writeToParcel and createFromParcel handle the fields in the same order: title, phone,
 * then the flag.
 */
package com.privovik.squire.screens.otp.phone.data

import android.os.Parcel
import android.os.Parcelable
import com.privovik.resources.Text

data class OtpPhoneArgs(val title: Text, val phone: String, val sendCodeInInit: Boolean) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OtpPhoneArgs> = ArgsCreator()
    }

    private class ArgsCreator : Parcelable.Creator<OtpPhoneArgs> {
        override fun createFromParcel(parcel: Parcel): OtpPhoneArgs {
            // The non-null assertions throw if the parcel holds no title or no phone.
            return OtpPhoneArgs(
                title = parcel.readParcelable(OtpPhoneArgs::class.java.classLoader)!!,
                phone = parcel.readString()!!,
                sendCodeInInit = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OtpPhoneArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(title, flags)
        parcel.writeString(phone)
        parcel.writeInt(if (sendCodeInInit) 1 else 0)
    }
}
