/*
 * Wraps one Customer as a Parcelable argument object and hands all parcel reading and writing to
 * Customer's own parcel code, so the wrapper writes nothing of its own.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.edit.data

import android.os.Parcel
import android.os.Parcelable

import com.privovik.squire.data.features.customers.Customer

data class EditYourInfoArgs(val customer: Customer) : Parcelable {
    /**
     * Reads the parcel through Customer.CREATOR, which mirrors writeToParcel below: the customer's
     * data is the whole payload.
     */
    constructor(parcel: Parcel) : this(
        Customer.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        customer.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditYourInfoArgs> {
            override fun createFromParcel(parcel: Parcel): EditYourInfoArgs {
                return EditYourInfoArgs(parcel)
            }

            override fun newArray(size: Int): Array<EditYourInfoArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
