/*
 * Parcelable arguments holding the single flag openSearchLocation, written as one int and read
 * back by the nested creator.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.data

import android.os.Parcel
import android.os.Parcelable

data class BookingChooseLocationFlowArgs(val openSearchLocation: Boolean) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0. createFromParcel below treats any non-zero int as true,
        // so the two sides must stay in step.
        out.writeInt(if (openSearchLocation) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingChooseLocationFlowArgs> = BookingChooseLocationFlowArgsCreator()
    }

    class BookingChooseLocationFlowArgsCreator : Parcelable.Creator<BookingChooseLocationFlowArgs> {
        override fun createFromParcel(source: Parcel): BookingChooseLocationFlowArgs {
            return BookingChooseLocationFlowArgs(source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BookingChooseLocationFlowArgs?> {
            return arrayOfNulls(size)
        }
    }

}
