/*
 * Shop carries a shop's profile as read-only properties and moves it between Android components as
 * a Parcelable. writeToParcel writes every constructor field in one fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must always be
 * changed together. Nullable nested objects and the optional distance are preceded by a 0/1
 * presence flag, lists by their element count, and booleans travel as ints. equals, hashCode and
 * toString are written out by hand over the constructor fields. The nested WaitingList class
 * follows the same pattern on a smaller scale.
 */
package com.privovik.squire.data.features.shops

import com.privovik.squire.data.features.common.parcelCreator
import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.common.Photo
import java.time.ZoneId
import java.util.Currency
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

class Shop(
        val id: String,
        val name: String,
        val alias: String?,
        val phone: PhoneNumber?,
        val zoneId: ZoneId,
        @JvmField
        val address: Address,
        @JvmField
        val latLon: LatLon?,
        @JvmField
        val distanceInMiles: Double?,
        val photos: List<Photo>,
        @JvmField
        val currency: Currency,
        val tipEnabled: Boolean,
        val noDefaultTip: Boolean,
        val adultsOnly: Boolean,
        val waitingListEnabled: Boolean,
        val waitingLists: List<WaitingList>,
        @JvmField
        val waitingListFee: Long,
        val brand: Brand?,
        val allowBookWithAnyBarber: Boolean,
        val allowMultipleServices: Boolean,
        val overrideBookingUrl: String?,
        val staticMapUrl: String?,
        val advanceBookDays: Int,
        val allowBookAndReserve: Boolean
) : Parcelable {
    /**
     * Copied from id at construction and never parcelled or compared, so an unparcelled Shop gets
     * it back from the restored id.
     */
    @JvmField
    val shopId: String = id

    fun getShopId(): String = shopId

    fun getAddress(): Address = address

    /**
     * Pairs a list id with its on/off flag; equality is by value over both fields.
     */
    class WaitingList(
            val id: String,
            val enabled: Boolean
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WaitingList) return false

            if (id != other.id) return false
            if (enabled != other.enabled) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            // For example, with id hash h and enabled true the result is 31*h + 1, and with
            // enabled false it is 31*h.
            result = 31 * result + (if (enabled) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "WaitingList(id=$id, enabled=$enabled)"
        }

        /**
         * The id is written before the flag, matching the read order in CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeInt(if (enabled) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WaitingList> = object : Parcelable.Creator<WaitingList> {
                // The !! throws if the parcel holds a null string here; the writer cannot produce
                // one, because id is non-null.
                override fun createFromParcel(parcel: Parcel) = WaitingList(
                        id = parcel.readString()!!,
                        enabled = parcel.readInt() != 0
                )

                override fun newArray(size: Int): Array<WaitingList?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Compares every constructor field except shopId, which always equals id; nested objects such
     * as address and brand are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shop) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (alias != other.alias) return false
        if (phone != other.phone) return false
        if (zoneId != other.zoneId) return false
        if (address != other.address) return false
        if (latLon != other.latLon) return false
        if (distanceInMiles != other.distanceInMiles) return false
        if (photos != other.photos) return false
        if (currency != other.currency) return false
        if (tipEnabled != other.tipEnabled) return false
        if (noDefaultTip != other.noDefaultTip) return false
        if (adultsOnly != other.adultsOnly) return false
        if (waitingListEnabled != other.waitingListEnabled) return false
        if (waitingLists != other.waitingLists) return false
        if (waitingListFee != other.waitingListFee) return false
        if (brand != other.brand) return false
        if (allowBookWithAnyBarber != other.allowBookWithAnyBarber) return false
        if (allowMultipleServices != other.allowMultipleServices) return false
        if (overrideBookingUrl != other.overrideBookingUrl) return false
        if (staticMapUrl != other.staticMapUrl) return false
        if (advanceBookDays != other.advanceBookDays) return false
        if (allowBookAndReserve != other.allowBookAndReserve) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field into the running value as 31*result + fieldHash; nulls contribute 0 and
        // booleans 1 or 0, so objects that are equal under equals always produce the same hash.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (alias?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + zoneId.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + (latLon?.hashCode() ?: 0)
        result = 31 * result + (distanceInMiles?.hashCode() ?: 0)
        result = 31 * result + photos.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + (if (tipEnabled) 1 else 0)
        result = 31 * result + (if (noDefaultTip) 1 else 0)
        result = 31 * result + (if (adultsOnly) 1 else 0)
        result = 31 * result + (if (waitingListEnabled) 1 else 0)
        result = 31 * result + waitingLists.hashCode()
        result = 31 * result + waitingListFee.hashCode()
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (if (allowBookWithAnyBarber) 1 else 0)
        result = 31 * result + (if (allowMultipleServices) 1 else 0)
        result = 31 * result + (overrideBookingUrl?.hashCode() ?: 0)
        result = 31 * result + (staticMapUrl?.hashCode() ?: 0)
        // The Int is added as it is, since an Int's hash is its own value.
        result = 31 * result + advanceBookDays
        result = 31 * result + (if (allowBookAndReserve) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "Shop(id=$id, name=$name, alias=$alias, phone=$phone, zoneId=$zoneId, address=$address, latLon=$latLon, distanceInMiles=$distanceInMiles, photos=$photos, currency=$currency, tipEnabled=$tipEnabled, noDefaultTip=$noDefaultTip, adultsOnly=$adultsOnly, waitingListEnabled=$waitingListEnabled, waitingLists=$waitingLists, waitingListFee=$waitingListFee, brand=$brand, allowBookWithAnyBarber=$allowBookWithAnyBarber, allowMultipleServices=$allowMultipleServices, overrideBookingUrl=$overrideBookingUrl, staticMapUrl=$staticMapUrl, advanceBookDays=$advanceBookDays, allowBookAndReserve=$allowBookAndReserve)"
    }

    /**
     * Field order here is the wire format; inserting, removing or reordering a write without the
     * same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(alias)
        // writeSerializable accepts a null phone and readSerializable returns it as null, so no
        // presence flag is needed for it.
        dest.writeSerializable(phone)
        dest.writeSerializable(zoneId)
        // Address is non-null and is always written, so it has no flag.
        address.writeToParcel(dest, flags)
        // A null latLon writes only the 0, and the reader then skips the LatLon read; a value
        // writes 1 followed by its own fields.
        if (latLon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            latLon.writeToParcel(dest, flags)
        }
        if (distanceInMiles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(distanceInMiles)
        }
        // For example, three photos write 3 and then three photo records, and the reader's List(3)
        // calls createFromParcel three times in turn.
        dest.writeInt(photos.size)
        photos.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeSerializable(currency)
        dest.writeInt(if (tipEnabled) 1 else 0)
        dest.writeInt(if (noDefaultTip) 1 else 0)
        dest.writeInt(if (adultsOnly) 1 else 0)
        dest.writeInt(if (waitingListEnabled) 1 else 0)
        dest.writeInt(waitingLists.size)
        waitingLists.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeLong(waitingListFee)
        if (brand == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            brand.writeToParcel(dest, flags)
        }
        dest.writeInt(if (allowBookWithAnyBarber) 1 else 0)
        dest.writeInt(if (allowMultipleServices) 1 else 0)
        // writeString accepts null and readString returns null, so these optional strings
        // round-trip without a flag.
        dest.writeString(overrideBookingUrl)
        dest.writeString(staticMapUrl)
        dest.writeInt(advanceBookDays)
        dest.writeInt(if (allowBookAndReserve) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shop> = object : Parcelable.Creator<Shop> {
            // Named arguments are evaluated in the order they appear at the call site, so this
            // top-to-bottom order is the read order and must mirror writeToParcel.
            override fun createFromParcel(parcel: Parcel) = Shop(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    alias = parcel.readString(),
                    phone = parcel.readSerializable() as PhoneNumber?,
                    zoneId = parcel.readSerializable() as ZoneId,
                    address = parcelCreator<Address>().createFromParcel(parcel),
                    latLon = if (parcel.readInt() == 0) null else parcelCreator<LatLon>().createFromParcel(parcel),
                    distanceInMiles = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    photos = List(parcel.readInt()) {
                        // Each call consumes the next Photo record from the parcel; the lambda's
                        // index argument is not used.
                        parcelCreator<Photo>().createFromParcel(parcel)
                    },
                    currency = parcel.readSerializable() as Currency,
                    tipEnabled = parcel.readInt() != 0,
                    noDefaultTip = parcel.readInt() != 0,
                    adultsOnly = parcel.readInt() != 0,
                    waitingListEnabled = parcel.readInt() != 0,
                    waitingLists = List(parcel.readInt()) {
                        // WaitingList records are read through its CREATOR directly rather than
                        // through parcelCreator.
                        WaitingList.CREATOR.createFromParcel(parcel)
                    },
                    waitingListFee = parcel.readLong(),
                    brand = if (parcel.readInt() == 0) null else parcelCreator<Brand>().createFromParcel(parcel),
                    allowBookWithAnyBarber = parcel.readInt() != 0,
                    allowMultipleServices = parcel.readInt() != 0,
                    overrideBookingUrl = parcel.readString(),
                    staticMapUrl = parcel.readString(),
                    advanceBookDays = parcel.readInt(),
                    allowBookAndReserve = parcel.readInt() != 0
            )

            // Required by Parcelable.Creator for typed array allocation; the slots start out null.
            override fun newArray(size: Int): Array<Shop?> = arrayOfNulls(size)
        }
    }
}
