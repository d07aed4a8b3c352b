/*
 * Carries the customer side of a booking as one of three Parcelable cases: a known Customer, a
 * known Customer plus edited contact details, or only newly entered contact details. Each case's
 * writeToParcel writes its fields directly, with no marker of which case it is, and its CREATOR
 * reads them back in the same order. Reading must therefore use the creator of the same subclass
 * that wrote the data, which Parcel.writeParcelable and readParcelable arrange by recording the
 * class name.
 */
package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.customers.Customer
import com.privovik.squire.data.features.common.parcelCreator
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation

sealed class CustomerInfo : Parcelable {
    data class ExistingCustomer(val customer: Customer): CustomerInfo() {
        /**
         * Reads only a Customer, through Customer's own creator, which matches the single
         * customer.writeToParcel call below.
         */
        constructor(parcel: Parcel) : this(Customer.CREATOR.createFromParcel(parcel)) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            customer.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ExistingCustomer> {

            override fun createFromParcel(parcel: Parcel): ExistingCustomer {
                return ExistingCustomer(parcel)
            }

            override fun newArray(size: Int): Array<ExistingCustomer?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * The parcel layout is the Customer followed by the contact state.
     */
    data class ExistingCustomerWithNewInfo(
        val customer: Customer,
        val newState: ContactInformation.State
    ): CustomerInfo() {
        /**
         * The read order must mirror writeToParcel: Customer first, then the state through the
         * creator from parcelCreator. Swapping either side would misread the stream.
         */
        constructor(parcel: Parcel) : this(
            Customer.CREATOR.createFromParcel(parcel),
            parcelCreator<ContactInformation.State>().createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            customer.writeToParcel(parcel, flags)
            newState.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ExistingCustomerWithNewInfo> {

            override fun createFromParcel(parcel: Parcel): ExistingCustomerWithNewInfo {
                return ExistingCustomerWithNewInfo(parcel)
            }

            override fun newArray(size: Int): Array<ExistingCustomerWithNewInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * This case has no Customer at all, so its parcel holds only the contact state.
     */
    data class NewCustomer(val contactInformation: ContactInformation.State): CustomerInfo() {
        constructor(parcel: Parcel) : this(
            parcelCreator<ContactInformation.State>().createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            contactInformation.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NewCustomer> {

            override fun createFromParcel(parcel: Parcel): NewCustomer {
                return NewCustomer(parcel)
            }

            override fun newArray(size: Int): Array<NewCustomer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
