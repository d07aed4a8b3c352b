/*
 * Wraps a single Shop as a Parcelable argument, and the parcel holds nothing but the shop's own
 * encoding: Shop.writeToParcel writes it and Shop.CREATOR reads it back.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_barber.data

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.shops.Shop

data class BookingChooseBarberFlowArgs(
    val shop: Shop
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        shop.writeToParcel(out, flags)
    }

    class FlowArgsCreator : Parcelable.Creator<BookingChooseBarberFlowArgs> {
        /**
         * Reads exactly what writeToParcel wrote, so a field added to one side without the other
         * would shift every later read from the parcel.
         */
        override fun createFromParcel(parcel: Parcel): BookingChooseBarberFlowArgs {
            return BookingChooseBarberFlowArgs(
                shop = Shop.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BookingChooseBarberFlowArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingChooseBarberFlowArgs> = FlowArgsCreator()
    }
}
