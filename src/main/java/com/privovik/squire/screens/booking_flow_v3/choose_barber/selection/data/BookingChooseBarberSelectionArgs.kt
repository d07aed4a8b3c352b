/*
 * Lets a Shop be passed between screens as a Parcelable. The parcel holds exactly Shop's own
 * layout: writing delegates to Shop.writeToParcel and reading goes through Shop.CREATOR.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.data

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.shops.Shop

data class BookingChooseBarberSelectionArgs(val shop: Shop) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing is written before or after the shop, so createFromParcel must read only the
        // Shop.
        shop.writeToParcel(parcel, flags)
    }

    class ArgsCreator : Parcelable.Creator<BookingChooseBarberSelectionArgs> {

        override fun createFromParcel(parcel: Parcel): BookingChooseBarberSelectionArgs {
            return BookingChooseBarberSelectionArgs(Shop.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BookingChooseBarberSelectionArgs?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<BookingChooseBarberSelectionArgs> = ArgsCreator()
    }

}
