/*
 * Writes booked appointments to a Parcel as a typed list and reads them back with the class's
 * CREATOR; a null list read back becomes an empty list.
 */
package app.appointmentlist

import android.os.Parcel
import com.privovik.squire.data.features.appointments.Appointment
import kotlinx.parcelize.Parceler

object AppointmentsParceler : Parceler<List<Appointment.Booked>> {

    override fun create(parcel: Parcel): List<Appointment.Booked> =
        parcel.createTypedArrayList(Appointment.Booked.CREATOR) ?: emptyList()

    override fun List<Appointment.Booked>.write(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(this)
    }
}
