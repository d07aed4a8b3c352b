/*
 * Describes a bookable time slot as a parcelable sealed type carrying a time, an availability flag
 * and an alternatives flag, in a barber variant and a shop variant.
 */
package com.privovik.squire.data.features.times

import android.os.Parcelable
import java.time.LocalTime
import kotlinx.parcelize.Parcelize

sealed class TimeInfo : Parcelable {

  abstract val time: LocalTime

  abstract val available: Boolean

  /**
   * Function form of the available property; it returns that value unchanged.
   */
  fun isAvailable(): Boolean = available

  abstract val hasAlternatives: Boolean

  @Parcelize
  data class BarberTimeInfo(
    override val time: LocalTime,
    override val available: Boolean,
    override val hasAlternatives: Boolean
  ) : TimeInfo()

  @Parcelize
  data class ShopTimeInfo(
    override val time: LocalTime,
    override val available: Boolean,
    override val hasAlternatives: Boolean,
    val barberIds: List<String>
  ) : TimeInfo()
}
