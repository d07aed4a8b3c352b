/*
 * Realm-stored tip option that can also pass through Android Parcels, keeping the percentage as
 * text and parsing it on demand.
 */
package com.privovik.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

@Suppress("NAME_SHADOWING")
open class Tip(
    @SerializedName("percentage") var percentageStr: String? = null,
    var amount: Int = 0
) : RealmObject(), Parcelable {

    /**
     * Parsed on every read: null, or text that is not an integer such as "12.5", yields 0 instead
     * of throwing.
     */
    val percentage: Int
        get() {
            return try {
                val percentage = percentageStr?.toInt() ?: 0
                percentage
            } catch (e: Exception) {
                0
            }
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tip> = object : Parcelable.Creator<Tip> {
            override fun createFromParcel(parcel: Parcel): Tip {
                // Reads in the order writeToParcel writes, string then int; changing one order
                // alone corrupts the read.
                return Tip(parcel.readString(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Tip?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(percentageStr)
        out.writeInt(amount)
    }

}
