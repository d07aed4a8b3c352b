/*
 * Wraps an AgreementPrompt with the user's answer so far: pending, approved or skipped. All three
 * states write only their prompt, through writeParcelable, which records the prompt's concrete
 * class name ahead of its payload. On read, the class loader resolves that name back to the right
 * AgreementPrompt variant. The state itself is therefore known only from which CREATOR is used, so
 * a containing parcel must also record the state's class.
 */
package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Each subclass overrides prompt in its constructor, so the prompt is part of the data class
 * equals, hashCode and copy.
 */
sealed class AgreementPromptState(
  open val prompt: AgreementPrompt,
) : Parcelable {
  data class Pending(
    override val prompt: AgreementPrompt,
  ) : AgreementPromptState(prompt) {

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeParcelable(prompt, flags)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<Pending> {
        override fun createFromParcel(parcel: Parcel): Pending {
          // The class loader is needed to find the AgreementPrompt subclass named in the parcel.
          // The !! throws if the parcel held a null prompt, because a state without a prompt
          // cannot be built.
          return Pending(parcel.readParcelable<AgreementPrompt>(Pending::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<Pending?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  data class Approved(
    override val prompt: AgreementPrompt,
  ) : AgreementPromptState(prompt) {

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeParcelable(prompt, flags)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<Approved> {
        override fun createFromParcel(parcel: Parcel): Approved {
          return Approved(parcel.readParcelable<AgreementPrompt>(Approved::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<Approved?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  data class Skipped(
    override val prompt: AgreementPrompt,
  ) : AgreementPromptState(prompt) {

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeParcelable(prompt, flags)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<Skipped> {
        override fun createFromParcel(parcel: Parcel): Skipped {
          return Skipped(parcel.readParcelable<AgreementPrompt>(Skipped::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<Skipped?> {
          return arrayOfNulls(size)
        }
      }
    }
  }
}
