package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcel
import android.os.Parcelable
import app.util3.FocusHelpers
import com.privovik.squire.data.features.cart.api.CartCheckoutRequest
import com.privovik.squire.data.features.cart.api.CartRequest

data class BookingInfo(
    val orderSelection: BookingOrderSelection,
    val orderConfirmed: Boolean = false,
    val priceInformation: PriceInformation? = null,
    val cartInfoIsLoading: Boolean = false,
    val agreements: BookingAgreements? = null,
    val customerInfo: CustomerInfo? = null,
    val paymentMethod: PaymentMethod? = null
) : Parcelable {
    fun toCartRequest(customerId: String?, clearPaymentInfo: Boolean): CartRequest =
        FocusHelpers.toCartRequest(this, customerId, clearPaymentInfo)

    fun toCartCheckoutRequest(bookingNumber: String?): CartCheckoutRequest =
        FocusHelpers.toCartCheckoutRequest(this, bookingNumber)

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<BookingInfo> = BookingInfoCreator()
    }

    /**
     * Both nullable fields with an int marker use the same scheme: 0 for null, 1 followed by the
     * body.
     */
    class BookingInfoCreator : Parcelable.Creator<BookingInfo> {
        override fun createFromParcel(parcel: Parcel): BookingInfo {
            // Reads must mirror writeToParcel field for field in the same order; adding, removing
            // or reordering a field on one side without the other shifts every later read.
            return BookingInfo(
                orderSelection = BookingOrderSelection.CREATOR.createFromParcel(parcel),
                orderConfirmed = parcel.readInt() != 0,
                priceInformation =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    PriceInformation.CREATOR.createFromParcel(parcel)
                },
                cartInfoIsLoading = parcel.readInt() != 0,
                agreements =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    BookingAgreements.CREATOR.createFromParcel(parcel)
                },
                customerInfo = parcel.readParcelable(BookingInfo::class.java.classLoader),
                paymentMethod =
                parcel.readParcelable(
                    BookingInfo::class.java.classLoader
                )
            )
        }

        override fun newArray(size: Int): Array<BookingInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        orderSelection.writeToParcel(out, flags)
        // Booleans travel as ints, 1 for true and 0 for false; any nonzero value reads back as
        // true.
        out.writeInt(if (orderConfirmed) 1 else 0)
        if (priceInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            priceInformation.writeToParcel(out, flags)
        }
        out.writeInt(if (cartInfoIsLoading) 1 else 0)
        if (agreements == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            agreements.writeToParcel(out, flags)
        }
        out.writeParcelable(customerInfo, flags)
        out.writeParcelable(paymentMethod, flags)
    }
}
