package app.booking.chooseTime

import android.os.Parcel
import com.privovik.squire.data.features.times.DayInfo
import kotlinx.parcelize.Parceler

object EmptyDayInfoSet : Parceler<Set<DayInfo>?> {
    override fun create(parcel: Parcel): Set<DayInfo>? = emptySet()

    override fun Set<DayInfo>?.write(parcel: Parcel, flags: Int) {
    }
}
