/*
 * Comparator that orders appointments by date and time, earliest first. compareValues puts a null
 * date before any non-null one.
 */
package appointments2;

import com.privovik.entities.Appointment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AppointmentDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        Appointment a1 = (Appointment)a;
        Appointment b1 = (Appointment)b;
        return ComparisonsKt.compareValues(a1.getDateTime(), b1.getDateTime());
    }
}
