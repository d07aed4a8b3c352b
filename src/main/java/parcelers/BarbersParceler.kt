/*
 * Parcels a nullable barber list by writing an int flag first: 0 for null, or 1 followed by the
 * typed list. create must read the flag back in the same order.
 */
package parcelers

import android.os.Parcel
import com.privovik.squire.data.features.barbers.Barber
import kotlinx.parcelize.Parceler

object BarbersParceler : Parceler<List<Barber>?> {
    override fun create(parcel: Parcel): List<Barber>? =
        if (parcel.readInt() == 0) null else parcel.createTypedArrayList(Barber.CREATOR)

    override fun List<Barber>?.write(parcel: Parcel, flags: Int) {
        if (this == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeTypedList(this)
        }
    }
}
