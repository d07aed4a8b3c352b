/*
 * Holds a secondary-style appointment card with the shared action relay and SessionFlags; the
 * constructor sets the card's look once, and no appointment data is bound here.
 */
package appointments;

import androidx.recyclerview.widget.RecyclerView;

import com.privovik.SquireDapper.R;

import booking.appointment.view.AppointmentCardView;
import app.booking.formatting.SessionFlags;
import com.jakewharton.rxrelay2.PublishRelay;

public final class ShopAppointmentViewHolder extends RecyclerView.ViewHolder {
    public final PublishRelay<AppointmentsView.ViewAction> eventsStream;
    public final SessionFlags shopNameHelper;

    public final AppointmentCardView cell;
    /**
     * Constant 0 exposed as this holder's view type.
     */
    public static final int viewType = 0;

    public ShopAppointmentViewHolder(AppointmentCardView appointmentCardView, PublishRelay<AppointmentsView.ViewAction> eventRelay,
                                     SessionFlags sessionFlags) {
        super(appointmentCardView);
        this.cell = appointmentCardView;
        this.eventsStream = eventRelay;
        this.shopNameHelper = sessionFlags;
        appointmentCardView.setState(AppointmentCardView.CardState.Secondary);
        // Focusable and clickable are set on the card itself, and the grey_bg_stateful color is
        // resolved through the item view's context.
        appointmentCardView.setFocusable(true);
        appointmentCardView.setClickable(true);
        appointmentCardView.setCardBackgroundColor(this.itemView.getContext()
                .getColor(R.color.grey_bg_stateful));
    }
}
