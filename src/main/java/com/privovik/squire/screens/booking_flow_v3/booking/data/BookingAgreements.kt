/*
 * Bundles the consent configuration with the list of prompt states and reports whether the user
 * has settled every prompt. For example, states [Approved(MinimumAge), Skipped(ConsentEmail)] are
 * complete, but adding Skipped(CancellationPolicy) makes them incomplete. An empty list counts as
 * complete, because all over no items is true, while a null list does not.
 */
package com.privovik.squire.screens.booking_flow_v3.booking.data

import android.os.Parcel
import android.os.Parcelable
import com.privovik.squire.data.features.consent.ConsentConfig

data class BookingAgreements(
  val config: ConsentConfig,
  val promptStates: List<AgreementPromptState>?,
) : Parcelable {
  // True when every prompt is approved or skipped without being required; false without prompt states.
  val complete: Boolean = promptStates?.all { state ->
    when (state) {
      is AgreementPromptState.Approved -> true
      is AgreementPromptState.Skipped -> !state.prompt.isRequired
      else -> false
    }
  } ?: false

  init {
    // The mapped prompts are computed but not kept.
    promptStates?.map { it.prompt }
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    config.writeToParcel(out, flags)
    // A presence flag of 0 or 1 keeps a null list distinct from an empty one. An empty list writes
    // 1 and then a size of 0.
    if (promptStates == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The count comes before the states, so the reader can size its list and loop exactly that
      // many times.
      out.writeInt(promptStates.size)
      for (state in promptStates) {
        out.writeParcelable(state, flags)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<BookingAgreements> {
      override fun createFromParcel(parcel: Parcel): BookingAgreements {
        val config = ConsentConfig.CREATOR.createFromParcel(parcel)
        // Reads in write order: config, then the flag, then the size, then each state.
        val promptStates = if (parcel.readInt() == 0) {
          null
        } else {
          val size = parcel.readInt()
          val list = ArrayList<AgreementPromptState>(size)
          repeat(size) {
            // Each state's class name is resolved through the class loader, which restores
            // Pending, Approved or Skipped.
            list.add(parcel.readParcelable<AgreementPromptState>(BookingAgreements::class.java.classLoader)!!)
          }
          list
        }
        return BookingAgreements(config, promptStates)
      }

      override fun newArray(size: Int): Array<BookingAgreements?> {
        return arrayOfNulls(size)
      }
    }
  }
}
