/*
 * Reports a footer click as a ViewAppointments action carrying the list captured at construction,
 * pushed into the footer holder's relay; the click's Unit payload is cast and ignored.
 */
package appointments;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

import java.util.List;

public final class AppointmentsListClickHandler implements Consumer {
    public final AppointmentsFooterViewHolder holder;
    public final List appointments;

    public AppointmentsListClickHandler(AppointmentsFooterViewHolder appointmentsFooterViewHolder,
                                        List list) {
        this.holder = appointmentsFooterViewHolder;
        this.appointments = list;
    }

    @Override
    public final void accept(Object p0) {
        AppointmentsFooterViewHolder appointmentsFooterViewHolder = holder;
        List list = appointments;
        Unit unit = (Unit) p0;
        appointmentsFooterViewHolder.eventsStream.accept(new AppointmentsView.ViewAction.ViewAppointments(list));
    }
}
