/*
 * Carries one alert's uid, duration, message, type and optional animator, and saves it through
 * Parcelable. The animator is never written, so an alert rebuilt from a parcel has none.
 */
package com.privovik.alerts.data

import android.animation.ValueAnimator
import android.os.Parcel
import android.os.Parcelable
import com.privovik.resources.Text
import status.StatusType as AlertType

data class Alert(
  val alertUid: Long,
  val duration: Long,
  val message: Text,
  val type: AlertType,
  @JvmField
  val animator: ValueAnimator?
) : Parcelable {

  /**
   * Reads fields in the same order writeToParcel writes them. The type is stored as its ordinal,
   * so reordering the AlertType values changes which type comes back.
   */
  constructor(
    parcel: Parcel
  ) : this(
    alertUid = parcel.readLong(),
    duration = parcel.readLong(),
    message = parcel.readParcelable<Text>(Text::class.java.classLoader)!!,
    type = AlertType.values()[parcel.readInt()],
    animator = null
  )

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int): Unit =
    parcel.run {
      writeLong(alertUid)
      writeLong(duration)
      writeParcelable(message, flags)
      writeInt(type.ordinal)
    }

  companion object CREATOR : Parcelable.Creator<Alert> {
    override fun createFromParcel(parcel: Parcel): Alert =
      Alert(parcel)

    override fun newArray(size: Int): Array<Alert?> =
      arrayOfNulls(size)
  }

} // ends class "Alert"
