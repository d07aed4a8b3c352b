/*
 * Wraps the loaded set of DayInfo so that State can be Parcelable while the set itself is left out
 * of the parcel.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_time.selection

import android.os.Parcelable
import com.privovik.squire.data.features.times.DayInfo
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import android.os.Parcel
import app.booking.chooseTime.EmptyDayInfoSet

@Parcelize
data class DayInfoStorage(
    // Parcelled through EmptyDayInfoSet, which writes nothing to the parcel.
    val dayInfo: @WriteWith<EmptyDayInfoSetParceler> Set<DayInfo>?
) : Parcelable

object EmptyDayInfoSetParceler : Parceler<Set<DayInfo>?> {
    /**
     * On restore, returns whatever EmptyDayInfoSet reads; nothing of the original set was written.
     */
    override fun create(parcel: Parcel): Set<DayInfo>? = EmptyDayInfoSet.INSTANCE.readFromParcel(parcel)

    /**
     * Writes no bytes, so create must consume none either, or later fields in the parcel would be
     * read out of alignment.
     */
    override fun Set<DayInfo>?.write(parcel: Parcel, flags: Int) = Unit
}
