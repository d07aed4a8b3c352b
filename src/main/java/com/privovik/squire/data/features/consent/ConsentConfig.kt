package com.privovik.squire.data.features.consent

import android.os.Parcel
import android.os.Parcelable

/**
 * Consent config according to the servers.
 *
 * @property consentPhone The user has consented to receiving
 * promotional SMS / text messages
 * @property consentEmail The user has consented to receiving
 * promotional emails
 *
 */
data class ConsentConfig(
        val consentPhone: Boolean,
        val consentEmail: Boolean
        ) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order is phone then email, and createFromParcel reads it back in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(if (consentPhone) 1 else 0)
            writeInt(if (consentEmail) 1 else 0)
        }
    }

    private class ConsentConfigParcelCreator : Parcelable.Creator<ConsentConfig> {
        /**
         * Any nonzero int reads as true, and the field order has to match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ConsentConfig {
            return ConsentConfig(
                consentPhone = parcel.readInt() != 0,
                consentEmail = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int ): Array<ConsentConfig?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * Must remain a static field named CREATOR so Android can find it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ConsentConfig> = ConsentConfigParcelCreator()
    }

}
