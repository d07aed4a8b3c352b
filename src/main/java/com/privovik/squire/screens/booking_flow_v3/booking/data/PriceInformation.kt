/*
 * Holds the price breakdown for a booking: an optional applied code, three optional discount
 * amounts, and six non-null amounts for totals, taxes, fees, the amount left to pay and the
 * outstanding charge. It is Parcelable, with each Money stored via writeSerializable.
 */
package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcel
import android.os.Parcelable
import app.ui.delegates.Money

data class PriceInformation(
    val currentlyApplyingCode: String?,
    val promoCodeAmount: Money?,
    val giftCardAmount: Money?,
    val membershipDiscountAmount: Money?,
    val totalBeforeDiscountWithoutTaxes: Money,
    val taxesAndFees: Money,
    val bookingFee: Money,
    val waitingListFee: Money,
    @JvmField
    val amountLeftForPayment: Money,
    val outstandingChargeAmount: Money
): Parcelable {
    /**
     * Reads the code, then nine Money values, in exactly the order writeToParcel writes them. The
     * first three casts accept null. The last six use as Money, which throws if a null is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as Money?,
        parcel.readSerializable() as Money?,
        parcel.readSerializable() as Money?,
        parcel.readSerializable() as Money,
        parcel.readSerializable() as Money,
        parcel.readSerializable() as Money,
        parcel.readSerializable() as Money,
        parcel.readSerializable() as Money,
        parcel.readSerializable() as Money
    )

    /**
     * Adding a field means adding its write here and its read in the constructor at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentlyApplyingCode)
        parcel.writeSerializable(promoCodeAmount)
        parcel.writeSerializable(giftCardAmount)
        parcel.writeSerializable(membershipDiscountAmount)
        parcel.writeSerializable(totalBeforeDiscountWithoutTaxes)
        parcel.writeSerializable(taxesAndFees)
        parcel.writeSerializable(bookingFee)
        parcel.writeSerializable(waitingListFee)
        parcel.writeSerializable(amountLeftForPayment)
        parcel.writeSerializable(outstandingChargeAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceInformation> {
        override fun createFromParcel(parcel: Parcel): PriceInformation {
            return PriceInformation(parcel)
        }

        override fun newArray(size: Int): Array<PriceInformation?> {
            return arrayOfNulls(size)
        }
    }
}
