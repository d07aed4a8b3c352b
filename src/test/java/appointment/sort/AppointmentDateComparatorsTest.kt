/*
 * Sorts three appointments given out of time order and checks the result through their ids. The
 * ascending comparator must put the earliest first, and the descending one the latest first.
 */
package appointment.sort

import com.privovik.entities.Appointment
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class AppointmentDateComparatorsTest {

    private fun appointment(id: String, time: Long) = Appointment(id = id, dateTime = Date(time))

    /**
     * Times of 2000, 3000 and 1000 ms, so the input order matches neither expected order.
     */
    private val appointments = listOf(appointment("b", 2_000L), appointment("c", 3_000L), appointment("a", 1_000L))

    @Test
    fun upcomingAppointmentsGoSoonestFirst() {
        // The comparators are generic and are cast to a comparator of Appointment for sortedWith.
        // The cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        val sorted = appointments.sortedWith(AppointmentDateAscComparator<Appointment>() as Comparator<Appointment>)
        assertEquals(listOf("a", "b", "c"), sorted.map { it.id })
    }

    @Test
    fun pastAppointmentsGoMostRecentFirst() {
        @Suppress("UNCHECKED_CAST")
        val sorted = appointments.sortedWith(AppointmentDateDescComparator<Appointment>() as Comparator<Appointment>)
        assertEquals(listOf("c", "b", "a"), sorted.map { it.id })
    }
}
