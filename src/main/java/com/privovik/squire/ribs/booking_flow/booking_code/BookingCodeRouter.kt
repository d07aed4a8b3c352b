package com.privovik.squire.ribs.booking_flow.booking_code

import android.os.Parcelable
import com.privovik.entities.Barber
import h9.h_2
import i9.b_2
import j9.c_2
import kotlinx.android.parcel.Parcelize
import app.transition.e_2

class BookingCodeRouter(
  buildParams: b_2<Barber>,
  savedState: e_2<Configuration>? = null
) : h_2<Configuration>(
  buildParams,
  Configuration.Content.Default,
  emptyList(),
  savedState
) {
  // This screen has no child routing.
  override fun a(configuration: Configuration): c_2<*> = j9.b_2()

  /**
   * Sealed and Parcelable so the saved routing state can be restored; Default is its only
   * configuration.
   */
  sealed class Configuration : Parcelable {
    sealed class Content : Configuration() {
      @Parcelize
      object Default : Content()
    }
  }
}
