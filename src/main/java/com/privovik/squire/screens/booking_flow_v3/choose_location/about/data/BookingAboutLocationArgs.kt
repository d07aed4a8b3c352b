/*
 * Carries one Shop as Parcelable arguments. The parcel holds exactly the Shop's own layout,
 * because writing delegates to Shop.writeToParcel and reading delegates to Shop.CREATOR.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.about.data

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.shops.Shop

data class BookingAboutLocationArgs(val shop: Shop) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        shop.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingAboutLocationArgs> = BookingAboutLocationArgsCreator()
    }

    class BookingAboutLocationArgsCreator : Parcelable.Creator<BookingAboutLocationArgs> {
        /**
         * Reads back through Shop.CREATOR, which must consume exactly what writeToParcel above
         * wrote.
         */
        override fun createFromParcel(source: Parcel) = BookingAboutLocationArgs(Shop.CREATOR.createFromParcel(source))

        override fun newArray(size: Int): Array<BookingAboutLocationArgs?> {
            return arrayOfNulls(size)
        }

    }

}
