/*
 * Deferred action that starts booking at a specific shop. It asks the interactor's location
 * booking helper to open booking for the event's shop, passes an OpenBookingOverlay as the
 * follow-up callback, and returns Unit.
 */
package app.root;

import com.privovik.squire.ribs.root.RootInteractor;

import app.mainflow.ReservationFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchBookingOverlay extends Lambda implements Function0 {

    public final RootInteractor interactor;
    public final ReservationFlow.State event;


    @Override
    public Object invoke() {

        OpenBookingOverlay openOverlay = new OpenBookingOverlay(interactor, event);

        // The event must be a BookAtSpecificLocation state or this cast throws; the helper's
        // second argument is passed as null.
        interactor.locationBookingHelper.openBooking(((ReservationFlow.State.BookAtSpecificLocation) event).shop, null, openOverlay);
        return Unit.INSTANCE;

    }

    public LaunchBookingOverlay(RootInteractor interactor, ReservationFlow.State event)
    {
        super(0);
        this.interactor = interactor;
        this.event = event;
    }

}
