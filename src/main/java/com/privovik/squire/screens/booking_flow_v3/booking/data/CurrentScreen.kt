/*
 * Models which step of the booking flow is showing, so it can be saved and restored through a
 * Parcel. The object screens write a placeholder int, and their creators read it back but return
 * the singleton, so a restored screen is the same instance. ChooseService instead stores its
 * minimizeCart flag as 1 or 0.
 */
package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Screen currently shown in the booking flow.
 */
sealed class CurrentScreen : Parcelable {
    object ChooseLocation : CurrentScreen() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChooseLocation> {
            // Reading the placeholder keeps the parcel position aligned for whatever is read next.
            override fun createFromParcel(ins: Parcel) = ChooseLocation.also {
                ins.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<ChooseLocation>(size)
        }
    }

    data class ChooseService(val minimizeCart: Boolean) : CurrentScreen() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (minimizeCart) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ChooseService> {
            override fun createFromParcel(ins: Parcel) = ChooseService(
                minimizeCart = ins.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<ChooseService?>(size)
        }
    }

    object ChooseBarber : CurrentScreen() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChooseBarber> {
            override fun createFromParcel(ins: Parcel) = ChooseBarber.also {
                ins.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<ChooseBarber>(size)
        }
    }

    object ChooseTime : CurrentScreen() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChooseTime> {
            override fun createFromParcel(ins: Parcel) = ChooseTime.also {
                ins.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<ChooseTime>(size)
        }
    }
}
