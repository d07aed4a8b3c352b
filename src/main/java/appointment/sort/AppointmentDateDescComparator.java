/*
 * Compares with the arguments swapped relative to the ascending comparator, so later date-times
 * come first and null date-times sort last.
 */
package appointment.sort;

import com.privovik.entities.Appointment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Sort the appointments in descending date order
 */
public final class AppointmentDateDescComparator<T> implements Comparator {

    @java.lang.Override
    public final int compare(java.lang.Object a, java.lang.Object b) {
        return ComparisonsKt.compareValues(((Appointment) b).getDateTime(), ((Appointment) a).getDateTime());
    }
}
