/*
 * Raw Comparator that orders Appointments by getDateTime() ascending through compareValues. A null
 * date-time sorts before any non-null one.
 */
package appointment.sort;

import com.privovik.entities.Appointment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Sort the appointments in ascending date order
 */
public final class AppointmentDateAscComparator<T> implements Comparator {

    @java.lang.Override
    public final int compare(java.lang.Object a, java.lang.Object b) {
        return ComparisonsKt.compareValues(((Appointment) a).getDateTime(), ((Appointment) b).getDateTime());
    }
}
