/*
 * Turns each click of a card's action button into an ActionButtonClicked action for the
 * appointment captured at construction, and pushes it into the holder's relay; the click payload
 * is cast to Unit and not otherwise used.
 */
package appointments;

import com.privovik.entities.Appointment;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

public final class AppointmentClickHandler implements Consumer {
    public final AppointmentViewHolder holder;
    public final Appointment appointment;

    public AppointmentClickHandler(AppointmentViewHolder appointmentViewHolder,
                                   Appointment appointment) {
        this.holder = appointmentViewHolder;
        this.appointment = appointment;
    }

    @Override
    public final void accept(Object p0) {
        AppointmentViewHolder appointmentViewHolder = holder;
        Appointment appointment = this.appointment;
        Unit unit = (Unit) p0;
        appointmentViewHolder.eventsStream.accept(new AppointmentsView.ViewAction.ActionButtonClicked(appointment));
    }
}
