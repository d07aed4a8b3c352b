/*
 * Passes a single Barber between screens by delegating Parcel writing and reading to Barber's own
 * writeToParcel and CREATOR, with nothing else stored.
 */
package com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.data

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.barbers.Barber

data class BookingChooseBarberInstagramInfoArgs(
    val barber: Barber,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nothing is written before or after the barber, so the parcel holds exactly Barber's own
        // layout.
        barber.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<BookingChooseBarberInstagramInfoArgs> {
        override fun createFromParcel(parcel: Parcel): BookingChooseBarberInstagramInfoArgs {
            // Reading must mirror writeToParcel; any field added to this class needs matching
            // write and read order.
            return BookingChooseBarberInstagramInfoArgs(Barber.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BookingChooseBarberInstagramInfoArgs?> {
            return arrayOfNulls(size)
        }
    }
}
