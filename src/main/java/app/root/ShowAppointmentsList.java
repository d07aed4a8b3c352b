/*
 * Action that shows the appointments list. It sends the event's appointments into the interactor's
 * relay as an AppointmentsInput, then pushes the appointments list overlay on the router, and
 * returns Unit.
 */
package app.root;

import com.privovik.squire.ribs.root.RootInteractor;
import com.privovik.squire.ribs.root.RootRouter;

import app.mainflow.ReservationFlow;
import appointments.list.AppointmentsListComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowAppointmentsList extends Lambda implements Function0 {

    public final RootInteractor interactor;
    public final ReservationFlow.State event;

    /**
     * Requires a ViewAppointmentList event; any other state throws ClassCastException at the cast
     * below.
     */
    @Override
    public Object invoke()
    {
        // Send appointments to the appointments list screen
        AppointmentsListComponent.Input.AppointmentsInput inputs = new AppointmentsListComponent.Input.AppointmentsInput(((ReservationFlow.State.ViewAppointmentList) event).getAppointments());
        interactor.kycRelay.accept(inputs);
        // The input is accepted before the overlay is pushed, so the data is already in the relay
        // before the list screen is created.
        interactor.getRouter().pushOverlay(RootRouter.Configuration.Overlay.AppointmentsList.INSTANCE);
        return Unit.INSTANCE;

    }


    public ShowAppointmentsList(RootInteractor interactor, ReservationFlow.State event)
    {
        super(0);
        this.interactor = interactor;
        this.event = event;
    }

}
