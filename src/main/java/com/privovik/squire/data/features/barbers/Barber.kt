/*
 * Defines an immutable barber record that can be passed through Android Parcels. writeToParcel
 * writes the fields in a fixed order, and BarberParcelCreator reads them back in exactly that
 * order. The optional photo is preceded by a 0/1 flag, and the Instagram list is preceded by its
 * size. Booleans travel as ints, 1 for true and 0 for false, and any nonzero int reads back as
 * true. The CREATOR field hands that reader to the Android framework.
 */
package com.privovik.squire.data.features.barbers

import com.privovik.squire.data.features.common.parcelCreator
import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.common.InstagramPhoto
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.common.Photo
import java.time.LocalDateTime

data class Barber(
    val id: String,
    val order: Long,
    val name: Name,
    val photo: Photo?,
    val instagramImages: List<InstagramPhoto>,
    val instagramNickName: String?,
    val nextAvailableTime: LocalDateTime?,
    val requiresPasscode: Boolean,
    val allowMultipleServices: Boolean,
    val advanceCancelMinutes: Long,
    val advanceBookDays: Int,
    val tipEnabled: Boolean,
    val canCustomerCancel: Boolean,
    val bookNoPay: Boolean
) : Parcelable {

    /**
     * Returns 0, so no special contents such as file descriptors are flagged for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeLong(order)
        name.writeToParcel(out, flags)

        // The 0/1 marker tells the reader whether Photo data follows, so an absent photo is not
        // confused with the next field's bytes.
        if (photo == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            photo.writeToParcel(out, flags)
        }

        // The size goes first so the reader knows how many records to read: three images write 3
        // and then three InstagramPhoto records, while an empty list writes only 0.
        out.writeInt(instagramImages.size)
        for (instagramImage in instagramImages) {
            instagramImage.writeToParcel(out, flags)
        }

        out.writeString(instagramNickName)
        // A null time is allowed here and comes back as null through the nullable cast in the
        // creator.
        out.writeSerializable(nextAvailableTime)
        out.writeInt(if (requiresPasscode) 1 else 0)
        out.writeInt(if (allowMultipleServices) 1 else 0)
        out.writeLong(advanceCancelMinutes)
        out.writeInt(advanceBookDays)
        out.writeInt(if (tipEnabled) 1 else 0)
        out.writeInt(if (canCustomerCancel) 1 else 0)
        out.writeInt(if (bookNoPay) 1 else 0)
    }

    /**
     * Each read must match the write at the same position and with the same type, so a new field
     * has to be added to both methods in the same place.
     */
    class BarberParcelCreator : Parcelable.Creator<Barber> {

        override fun createFromParcel(parcel: Parcel): Barber {
            // The non-null assertion relies on the parcel having been written by writeToParcel,
            // where id is never null.
            val id = parcel.readString()!!
            val order = parcel.readLong()
            val name = parcelCreator<Name>().createFromParcel(parcel)

            val hasPhoto = parcel.readInt() != 0
            var photo: Photo? = null
            if (hasPhoto) {
                photo = parcelCreator<Photo>().createFromParcel(parcel)
            }

            val stringsSize = parcel.readInt()
            val instClients = mutableListOf<InstagramPhoto>()
            for (i in 0 until stringsSize) {
                instClients.add(parcelCreator<InstagramPhoto>().createFromParcel(parcel))
            }

            val instagramNickName = parcel.readString()

            val nextAvailableTime = parcel.readSerializable() as LocalDateTime?
            val requiresPasscode = parcel.readInt() != 0
            val allowMultipleServices = parcel.readInt() != 0
            // This is read as a Long because advanceCancelMinutes was written with writeLong.
            val advanceCancelTime = parcel.readLong()
            val advanceBookDays = parcel.readInt()
            val tipEnabled = parcel.readInt() != 0
            val canCustomerCancel = parcel.readInt() != 0
            val bookNoPay = parcel.readInt() != 0

            return Barber(
                id,
                order,
                name,
                photo,
                instClients,
                instagramNickName,
                nextAvailableTime,
                requiresPasscode,
                allowMultipleServices,
                advanceCancelTime,
                advanceBookDays,
                tipEnabled,
                canCustomerCancel,
                bookNoPay
            )
        }

        override fun newArray(size: Int): Array<Barber?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Barber> = BarberParcelCreator()
    }

}
