/*
 * Action that opens the booking overlay in location-choosing mode. It builds a ChooseLocation
 * configuration from the event's search location value, passes it to the interactor's
 * openBookingOverlay, and returns Unit.
 */
package app.root;

import com.privovik.squire.ribs.root.RootInteractor;
import com.privovik.squire.ribs.root.RootRouter;

import app.mainflow.ReservationFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenBookingSummary extends Lambda implements Function0 {

    public final RootInteractor interactor;
    public final ReservationFlow.State event;


    @Override
    public Object invoke() {
        // Unlike OpenBookingOverlay, this requires a BookAfterChoosingLocation event; any other
        // state type throws ClassCastException here.
        RootRouter.Configuration.Overlay.Booking.BookingLocation.ChooseLocation opens = new RootRouter.Configuration.Overlay.Booking.BookingLocation.ChooseLocation(((ReservationFlow.State.BookAfterChoosingLocation) event).getOpenSearchLocation());
        interactor.openBookingOverlay(opens);
        return Unit.INSTANCE;

    }

    public OpenBookingSummary(RootInteractor interactor, ReservationFlow.State event)
    {
        super(0);
        this.interactor = interactor;
        this.event = event;
    }

}
