/*
 * Describes how the booking flow is entered. LocationSelected starts it with a chosen shop.
 * NoLocationSelected starts it without a shop, with a flag for opening the location search. Rebook
 * starts it from an existing appointment id. Each variant parcels only its own single field, and
 * its CREATOR reads that field back, so the variant has to be recorded by whatever writes it, for
 * example through writeParcelable.
 */
package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.shops.Shop

sealed class BookingFlowArgs : Parcelable {
  data class LocationSelected(
    val shop: Shop,
  ) : BookingFlowArgs() {

    override fun writeToParcel(out: Parcel, flags: Int) {
      // Delegates to Shop's own format. LocationSelected's CREATOR reads the shop back with
      // Shop.CREATOR.
      shop.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<LocationSelected> {
        override fun createFromParcel(parcel: Parcel): LocationSelected {
          return LocationSelected(Shop.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<LocationSelected?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  data class NoLocationSelected(
    val openSearchLocation: Boolean = false,
  ) : BookingFlowArgs() {

    override fun writeToParcel(out: Parcel, flags: Int) {
      // Stored as an int because the value is a boolean. The reader treats any nonzero value as
      // true, so 1 becomes true and 0 becomes false.
      out.writeInt(if (openSearchLocation) 1 else 0)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<NoLocationSelected> {
        override fun createFromParcel(parcel: Parcel): NoLocationSelected {
          return NoLocationSelected(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<NoLocationSelected?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  data class Rebook(
    val appointmentId: String,
  ) : BookingFlowArgs() {

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(appointmentId)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<Rebook> {
        override fun createFromParcel(parcel: Parcel): Rebook {
          // The id is written as a non-null string, and the !! makes a null read fail at restore
          // time instead of producing a Rebook with no id.
          return Rebook(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Rebook?> {
          return arrayOfNulls(size)
        }
      }
    }
  }
}
