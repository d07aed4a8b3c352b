/*
 * Writes a service list to a Parcel as its size and then each service, and reads it back in that
 * same order. On reading, a null element throws because of the !! check.
 */
package booking.chooseservice

import android.os.Parcel
import com.privovik.squire.data.features.services.Service
import kotlinx.parcelize.Parceler

object ServicesParceler : Parceler<List<Service>> {
    override fun create(parcel: Parcel): List<Service> =
        List(parcel.readInt()) { parcel.readParcelable<Service>(Service::class.java.classLoader)!! }

    override fun List<Service>.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(size)
        forEach { parcel.writeParcelable(it, flags) }
    }
}
