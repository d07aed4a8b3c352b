/*
 * Holds a customer's profile so Android can pass it between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, with booleans as 1 or 0 and photos as a count
 * followed by each photo, and CREATOR reads them back in that same order, so both sides must
 * change together.
 */
package com.privovik.squire.data.features.customers

import com.privovik.squire.data.features.common.parcelCreator
import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.common.Photo
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber as PhoneNumberValue

data class Customer(
    val id: String,
    val userId: String?,
    @JvmField
    val name: Name,
    @JvmField
    val phone: PhoneNumberValue?,
    @JvmField
    val email: String?,
    val emailVerified: Boolean,
    val phoneVerified: Boolean,
    val photos: List<Photo>
) : Parcelable {
    /**
     * Null when the photo list is empty, otherwise the first photo.
     */
    val primaryPhoto: Photo? = photos.firstOrNull()

    // True when any of first name, last name, email or phone is missing.
    val profileIncomplete = name.firstName.isNullOrEmpty() ||
                name.lastName.isNullOrEmpty() ||
                email.isNullOrEmpty() ||
                phone == null

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(userId)
        name.writeToParcel(out, flags)
        out.writeSerializable(phone)
        out.writeString(email)
        out.writeInt(if (emailVerified) 1 else 0)
        out.writeInt(if (phoneVerified) 1 else 0)

        // The size goes first so the reader knows how many photos follow: two photos give 2, then
        // photo one, then photo two.
        val photosIt = photos.also { out.writeInt(it.size) }.iterator()

        while (photosIt.hasNext()) {
            photosIt.next().writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Customer> {
            override fun createFromParcel(parcel: Parcel): Customer {
                // A null id read back makes !! throw a NullPointerException.
                return Customer(id = parcel.readString()!!,
                    userId = parcel.readString(),
                    name = parcelCreator<Name>().createFromParcel(parcel),
                    phone = parcel.readSerializable() as PhoneNumberValue?,
                    email = parcel.readString(),
                    emailVerified = (parcel.readInt() != 0),
                    phoneVerified = (parcel.readInt() != 0),
                    photos = mutableListOf<Photo>().also { array ->
                        repeat(parcel.readInt()) {
                            // Runs once per count read just above, so a count of 0 yields an empty
                            // list.
                            array.add(parcelCreator<Photo>().createFromParcel(parcel))
                        }
                    }
                )
            }

            // Returns an all-null array of the requested size.
            override fun newArray(size: Int): Array<out Customer?> {
                return arrayOfNulls(size)
            }

        }

    }
}
