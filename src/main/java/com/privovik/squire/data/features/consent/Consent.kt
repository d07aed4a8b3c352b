package com.privovik.squire.data.features.consent

import android.os.Parcel
import android.os.Parcelable

/**
 * Consent prompts to show for a customer.
 *
 * @property customerId The customerID that is being referenced
 * @property showPhonePrompt Whether to prompt for consent to promotional
 * SMS / text messages
 * @property showEmailPrompt Whether to prompt for consent to promotional emails
 */
data class Consent(
        @JvmField
        val customerId: String?,
        @JvmField
        val showPhonePrompt: Boolean,
        @JvmField
        val showEmailPrompt: Boolean,
        ) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order that createFromParcel must read back in the same order;
     * booleans go as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(customerId)
            writeInt(if (showPhonePrompt) 1 else 0)
            writeInt(if (showEmailPrompt) 1 else 0)
        }
    }

    private class ConsentParcelCreator : Parcelable.Creator<Consent> {
        override fun createFromParcel(parcel: Parcel): Consent {
            // Reads must match writeToParcel's order exactly, and any nonzero int counts as true.
            return Consent(
                customerId = parcel.readString(),
                showPhonePrompt = parcel.readInt() != 0,
                showEmailPrompt = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int ): Array<Consent?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * Android looks up the CREATOR field by name through reflection, so it has to stay a
         * public static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Consent> = ConsentParcelCreator()

        /**
         * Holds no customer id and shows neither prompt.
         */
        val EMPTY = Consent(null, false, false)
    }

    fun getShowPhonePrompt(): Boolean = showPhonePrompt

    fun getShowEmailPrompt(): Boolean = showEmailPrompt
}
