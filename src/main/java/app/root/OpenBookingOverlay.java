/*
 * Callback that opens the booking overlay for an already chosen shop. It wraps the event's shop in
 * a SelectedLocation overlay configuration, hands it to the interactor's openBookingOverlay, and
 * returns Unit. LaunchBookingOverlay passes it to the location booking helper.
 */
package app.root;

import com.privovik.squire.ribs.root.RootInteractor;
import com.privovik.squire.ribs.root.RootRouter;

import app.mainflow.ReservationFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenBookingOverlay extends Lambda implements Function0 {

    public final RootInteractor interactor;
    public final ReservationFlow.State event;


    @Override
    public Object invoke() {
        // The event must be a BookAtSpecificLocation state, otherwise the cast throws
        // ClassCastException.
        RootRouter.Configuration.Overlay.Booking.BookingLocation.SelectedLocation opens = new RootRouter.Configuration.Overlay.Booking.BookingLocation.SelectedLocation(((ReservationFlow.State.BookAtSpecificLocation) event).shop);
        interactor.openBookingOverlay(opens);
        return Unit.INSTANCE;

    }

    public OpenBookingOverlay(RootInteractor interactor, ReservationFlow.State event)
    {
        super(0);
        this.interactor = interactor;
        this.event = event;
    }

}
