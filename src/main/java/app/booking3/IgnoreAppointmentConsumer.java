/*
 * A Consumer that takes an appointment and does nothing with it, for streams whose emitted
 * appointments need no handling.
 */
package app.booking3;

import com.privovik.entities.Appointment;

public final class IgnoreAppointmentConsumer implements io.reactivex.functions.Consumer {
    public static final IgnoreAppointmentConsumer INSTANCE = new IgnoreAppointmentConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Appointment appointment = (Appointment) obj;
    }
}
