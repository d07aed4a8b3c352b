/*
 * Handles stream values in one of two ways, chosen by classId. Id 0 saves a shop's services to the
 * cache under the barber key "any" and logs it. Any other id forwards an appointment click from a
 * view holder to that holder's event stream. The types of first and second depend on the id, so a
 * caller must pair each id with matching objects or the casts in accept throw.
 */
package actions;

import com.privovik.entities.Appointment;
import com.privovik.squire.data.repositories.ServiceRepository;
import com.privovik.squire.data.repositories.cache.services.ServicesCache;

import appointments.AppointmentsView;
import appointments.ShopAppointmentViewHolder;
import kotlin.Unit;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

import java.util.List;

public final class CacheConsumer2 implements Consumer {
    public final Object first;
    public final Object second;

    public CacheConsumer2(Object first, Object second, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    /**
     * Zero selects the caching branch, and every other value selects the click branch.
     */
    public final int classId;

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0:
                ServiceRepository repository = (ServiceRepository) this.first;
                String shopId = (String) this.second;
                List services = (List) obj;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(shopId, "$shopId");
                ServicesCache cache = repository.cache;
                Intrinsics.checkNotNullExpressionValue(services, "it");
                // The literal "any" fills the barber-id position of saveServices.
                cache.saveServices(shopId, services, "any");
                Logger.Companion.debug("Services for any barber in shop %s cached", shopId);
                return;
            default:
                ShopAppointmentViewHolder viewHolder = (ShopAppointmentViewHolder) this.first;
                Appointment appointment = (Appointment) this.second;
                Unit signal = (Unit) obj;
                int viewType = ShopAppointmentViewHolder.viewType;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(appointment, "$appointment");
                // The emitted Unit carries no data. Only the captured appointment is sent, wrapped
                // in an AppointmentClicked action.
                viewHolder.eventsStream.accept(new AppointmentsView.ViewAction.AppointmentClicked(appointment));
                return;
        }
    }
}
