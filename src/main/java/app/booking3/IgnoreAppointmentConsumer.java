package app.booking3;

import com.privovik.entities.Appointment;

/**
 * Consumer that accepts an appointment and does nothing with it.
 */
public final class IgnoreAppointmentConsumer implements ex.e_2 {
    public static final IgnoreAppointmentConsumer INSTANCE = new IgnoreAppointmentConsumer();

    @Override // ex.e_2
    public final void d(Object obj) {
        Appointment appointment = (Appointment) obj;
    }
}
