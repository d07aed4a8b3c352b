/*
 * Holds the footer row's binding and the shared action relay; AppointmentsListClickHandler pushes
 * its ViewAppointments action into this relay.
 */
package appointments;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemViewMoreBinding;
import com.jakewharton.rxrelay2.PublishRelay;

public final class AppointmentsFooterViewHolder extends RecyclerView.ViewHolder {
    public final ItemViewMoreBinding binding;
    public final PublishRelay<AppointmentsView.ViewAction> eventsStream;

    public AppointmentsFooterViewHolder(ItemViewMoreBinding subtitlePairBinding,
                                        PublishRelay<AppointmentsView.ViewAction> eventRelay) {
        super(subtitlePairBinding.getRoot());
        this.binding = subtitlePairBinding;
        this.eventsStream = eventRelay;
    }
}
