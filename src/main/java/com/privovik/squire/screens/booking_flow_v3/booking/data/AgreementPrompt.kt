/*
 * Models the agreements a booking can ask the user to accept, as Parcelable variants that each
 * carry their own payload. Each variant's CREATOR reads fields back in the same order that its
 * writeToParcel wrote them, so the two methods must change together. MinimumAge and
 * CancellationPolicy report themselves as required, while ConsentPhone and ConsentEmail do not.
 * Which variant a parcel holds is not written here, so any container that stores a prompt must
 * record the concrete class itself, as writeParcelable does.
 */
package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcel
import android.os.Parcelable
import clock.ShopDateTime
import com.privovik.squire.data.features.shops.Shop

sealed class AgreementPrompt : Parcelable {
  // A required prompt does not count as settled when it is skipped.
  abstract val isRequired: Boolean

  data class MinimumAge(
    val minimumAge: Int = 21,
  ) : AgreementPrompt() {
    override val isRequired: Boolean = true

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(minimumAge)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<MinimumAge> {
        override fun createFromParcel(parcel: Parcel): MinimumAge {
          return MinimumAge(parcel.readInt())
        }

        override fun newArray(size: Int): Array<MinimumAge?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  data class CancellationPolicy(
    val lastCancellationTime: ShopDateTime?,
  ) : AgreementPrompt() {
    override val isRequired: Boolean = true

    override fun writeToParcel(out: Parcel, flags: Int) {
      // A null time is allowed. writeSerializable writes a null marker for it, and
      // readSerializable then returns null, so the nullable cast on the read side is needed.
      out.writeSerializable(lastCancellationTime)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<CancellationPolicy> {
        override fun createFromParcel(parcel: Parcel): CancellationPolicy {
          return CancellationPolicy(parcel.readSerializable() as ShopDateTime?)
        }

        override fun newArray(size: Int): Array<CancellationPolicy?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  data class ConsentPhone(
    val shop: Shop,
  ) : AgreementPrompt() {
    /**
     * This is a getter rather than a stored field, but it still always yields false, so a skipped
     * consent prompt does not block completion.
     */
    override val isRequired: Boolean
      get() = false

    override fun writeToParcel(out: Parcel, flags: Int) {
      // Only the shop is written, in Shop's own parcel format, so createFromParcel must call
      // Shop.CREATOR at the same position.
      shop.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<ConsentPhone> {
        override fun createFromParcel(parcel: Parcel): ConsentPhone {
          return ConsentPhone(Shop.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ConsentPhone?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  data class ConsentEmail(
    val shop: Shop,
  ) : AgreementPrompt() {
    override val isRequired: Boolean
      get() = false

    override fun writeToParcel(out: Parcel, flags: Int) {
      shop.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<ConsentEmail> {
        override fun createFromParcel(parcel: Parcel): ConsentEmail {
          return ConsentEmail(Shop.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ConsentEmail?> {
          return arrayOfNulls(size)
        }
      }
    }
  }
}
