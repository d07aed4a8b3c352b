/*
 * Carries a LocalDateTime through Android Parcels in one of two shapes: a shop variant that also
 * holds a barberId, and a barber variant that holds only the time. Code holding the sealed type
 * can read dateTime without knowing which variant it has. Each variant writes its fields, and its
 * CREATOR reads them back in the same order, so both sides must change together.
 */
package com.privovik.squire.data.features.times

import android.os.Parcel
import android.os.Parcelable

import java.time.LocalDateTime

sealed class DateTimeInfo : Parcelable {
    abstract val dateTime: LocalDateTime

    data class ShopDateTimeInfo(
        override val dateTime: LocalDateTime,
        val barberId: String,
    ) : DateTimeInfo() {

        override fun describeContents(): Int = 0

        /**
         * dateTime is written as a Serializable and barberId as a string, and createFromParcel
         * reads them back in that order.
         */
        override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
            writeSerializable(dateTime)
            writeString(barberId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShopDateTimeInfo> =
                object : Parcelable.Creator<ShopDateTimeInfo> {
                    override fun createFromParcel(parcel: Parcel): ShopDateTimeInfo =
                        with(parcel) {
                            val localDateTime = readSerializable() as LocalDateTime
                            // writeToParcel always writes a non-null barberId, so the !! fails
                            // only when the parcel's layout does not match that write order.
                            val barberId = readString()!!
                            ShopDateTimeInfo(
                                dateTime = localDateTime,
                                barberId = barberId,
                            )
                        }

                    override fun newArray(size: Int): Array<ShopDateTimeInfo?> = arrayOfNulls(size)
                }
        }
    }

    data class BarberDateTimeInfo(
        override val dateTime: LocalDateTime,
    ) : DateTimeInfo() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
            writeSerializable(dateTime)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BarberDateTimeInfo> =
                object : Parcelable.Creator<BarberDateTimeInfo> {
                    override fun createFromParcel(parcel: Parcel): BarberDateTimeInfo =
                        with(parcel) {
                            val localDateTime = readSerializable() as LocalDateTime
                            BarberDateTimeInfo(
                                dateTime = localDateTime,
                            )
                        }

                    override fun newArray(size: Int): Array<BarberDateTimeInfo?> =
                        arrayOfNulls(size)
                }
        }
    }
}
