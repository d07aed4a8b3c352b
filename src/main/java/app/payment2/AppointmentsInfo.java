/*
 * Value holder that pairs booked appointments with waiting-list appointments, with equality,
 * hashing and text built from both lists.
 */
package app.payment2;

import com.privovik.squire.data.features.appointments.Appointment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsInfo {
    public final List<Appointment.Booked> appointments;
    public final List<Appointment.WaitingList> waitingListAppointments;

    /**
     * The constructor takes the waiting list first, the reverse of the field order, so positional
     * callers must pass it first; null for either list is rejected.
     */
    public AppointmentsInfo(List<Appointment.WaitingList> waitingListAppointments, List<Appointment.Booked> appointments) {
        Intrinsics.checkNotNullParameter(waitingListAppointments, "waitingListAppointments");
        Intrinsics.checkNotNullParameter(appointments, "appointments");
        this.waitingListAppointments = waitingListAppointments;
        this.appointments = appointments;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppointmentsInfo)) {
            return false;
        }
        AppointmentsInfo appointmentsInfo = (AppointmentsInfo) obj;
        return Intrinsics.areEqual(this.waitingListAppointments, appointmentsInfo.waitingListAppointments) && Intrinsics.areEqual(this.appointments, appointmentsInfo.appointments);
    }

    @Override
    public int hashCode() {
        // The waiting list is weighted by 31, so order matters: list hashes 1 and 2 give 1*31+2 =
        // 33, and swapping them gives 2*31+1 = 63.
        return (this.waitingListAppointments.hashCode() * 31) + this.appointments.hashCode();
    }

    @Override
    public String toString() {
        List<Appointment.WaitingList> list = this.waitingListAppointments;
        List<Appointment.Booked> list2 = this.appointments;
        // Both lists print through their own toString, waiting list first.
        return "AppointmentsInfo(waitingListAppointments=" + list + ", appointments=" + list2 + ")";
    }
}
