/*
 * Models the barber choice in the booking flow as one of two Parcelable variants: a single chosen
 * Barber, or any barber from a list of ids. Each variant writes only its own content to a Parcel
 * and reads it back through its own CREATOR. Each variant also compares and hashes by that content
 * alone.
 */
package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcel
import android.os.Parcelable

import com.privovik.squire.data.features.barbers.Barber

sealed class SelectedBarberInfo(): Parcelable {
    /**
     * Parcels only the wrapped Barber, delegating to Barber's own writeToParcel and CREATOR. The
     * parcel holds no tag naming the variant, so a reader must use WithBarber.CREATOR to read it
     * back.
     */
    class WithBarber(val barber: Barber) : SelectedBarberInfo() {
        /**
         * Holds the barber's id, read once at construction, and getDisplayText returns this id.
         */
        private val _barberName = barber.id

        override fun getDisplayText(): String {
            return _barberName
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            barber.writeToParcel(out, flags)
        }

        /**
         * Two instances are equal when their barbers are equal, which matches hashCode, since that
         * also uses only the barber.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WithBarber) return false
            if (this.barber != other.barber) return false
            return true
        }

        override fun hashCode(): Int {
            return barber.hashCode()
        }

        override fun toString(): String {
            return "WithBarber(barber=$barber)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WithBarber> = object : Parcelable.Creator<WithBarber> {
                override fun createFromParcel(parcel: Parcel): WithBarber {
                    // Reads the fields in the order Barber.writeToParcel wrote them.
                    return WithBarber(Barber.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<WithBarber?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Carries the candidate barber ids, and the no-argument constructor stands for an empty list.
     */
    class AnyBarber(val barberIds: List<String>) : SelectedBarberInfo() {
        constructor(): this(emptyList())

        /**
         * The ids are joined with the default ", " separator, so ["b1", "b2"] displays as "b1,
         * b2".
         */
        private val joinedIds = barberIds.joinToString()

        override fun getDisplayText(): String {
            return joinedIds
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Written as a string list so that createFromParcel can rebuild it with
            // createStringArrayList.
            out.writeStringList(barberIds)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AnyBarber) return false
            // Compares the lists element by element in order, so the same ids in a different order
            // are not equal.
            if (this.barberIds != other.barberIds) return false
            return true
        }

        override fun hashCode(): Int {
            return barberIds.hashCode()
        }

        override fun toString(): String {
            return "AnyBarber(barberIds=$barberIds)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AnyBarber> = object : Parcelable.Creator<AnyBarber> {
                override fun createFromParcel(parcel: Parcel): AnyBarber {
                    return AnyBarber(parcel.createStringArrayList())
                }

                override fun newArray(size: Int): Array<AnyBarber?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Each variant builds this text from its own ids.
     */
    abstract fun getDisplayText(): String

    /**
     * The chosen barber's id, or null when any barber is accepted.
     */
    val barberId: String?
        get() = (this as? WithBarber)?.barber?.id
}
