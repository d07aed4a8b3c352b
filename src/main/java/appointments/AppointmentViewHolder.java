package appointments;

import androidx.recyclerview.widget.RecyclerView;

import booking.appointment.view.AppointmentCardView;
import app.booking.formatting.SessionFlags;
import com.jakewharton.rxrelay2.PublishRelay;

/**
 * Holds an appointment card together with the relay its clicks are sent to and the SessionFlags
 * used when binding.
 */
public final class AppointmentViewHolder extends RecyclerView.ViewHolder {
    public final AppointmentCardView cell;
    public final PublishRelay<AppointmentsView.ViewAction> eventsStream;
    public final SessionFlags shopNameHelper;

    public AppointmentViewHolder(AppointmentCardView appointmentCardView, PublishRelay<AppointmentsView.ViewAction> eventRelay,
                                 SessionFlags sessionFlags) {
        // The card itself is the item view.
        super(appointmentCardView);
        this.cell = appointmentCardView;
        this.eventsStream = eventRelay;
        this.shopNameHelper = sessionFlags;
    }
}
