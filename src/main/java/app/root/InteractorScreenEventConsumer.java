/*
 * Consumer whose branch field chooses between two handlers on the root interactor. Branch 0 pops
 * the back stack when the profile flow emits its Default effect. Any other branch handles
 * appointment-details actions. CancelAppointment pops the back stack, and Rebook pops it and then
 * rebooks. Close calls onSignInPressed. Retry and Back update bookingRelay and ask the
 * appointments list to refresh through kycRelay.
 */
package app.root;

import app.appointment.details.AppointmentAction;
import app.mainflow.ReservationFlow;
import app.profile.flow.ProfileFlow;
import appointments.list.AppointmentsListComponent;
import com.privovik.squire.ribs.root.RootInteractor;

public final class InteractorScreenEventConsumer implements io.reactivex.functions.Consumer {

    public final int branch;
    public final RootInteractor interactor;

    public InteractorScreenEventConsumer(RootInteractor rootInteractor, int branch) {
        this.branch = branch;
        this.interactor = rootInteractor;
    }

    @Override
    public final void accept(Object input) {
        switch (this.branch) {
            case 0: {
                RootInteractor interactor = this.interactor;
                ProfileFlow.ProfileEffect effect = (ProfileFlow.ProfileEffect) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                if (effect instanceof ProfileFlow.ProfileEffect.Default) {
                    interactor.getRouter().popBackStack();
                    return;
                }
                return;
            }
            default: {
                RootInteractor interactor = this.interactor;
                AppointmentAction action = (AppointmentAction) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                if (action instanceof AppointmentAction.CancelAppointment) {
                    interactor.getRouter().popBackStack();
                    return;
                } else if (action instanceof AppointmentAction.Close) {
                    // Close makes no router call here; onSignInPressed decides what happens next.
                    interactor.onSignInPressed();
                    return;
                } else if (action instanceof AppointmentAction.Rebook) {
                    // The details entry is popped before rebook runs with the appointment taken
                    // from the action.
                    interactor.getRouter().popBackStack();
                    interactor.rebook(((AppointmentAction.Rebook) action).appointment);
                    return;
                } else if (action instanceof AppointmentAction.Retry) {
                    // re-emit the last booking input so the flow reloads it
                    ReservationFlow.Input lastInput = interactor.bookingRelay.getValue();
                    // When the relay holds no value, nothing is re-sent, but the list refresh
                    // below still goes out.
                    if (lastInput != null) {
                        interactor.bookingRelay.accept(lastInput);
                    }
                    interactor.kycRelay.accept(AppointmentsListComponent.Input.Refresh.INSTANCE);
                    return;
                } else if (action instanceof AppointmentAction.Back) {
                    interactor.getRouter().popBackStack();
                    // Back pops the back stack, closes the reservation flow and then refreshes the
                    // list, in that order.
                    interactor.bookingRelay.accept(ReservationFlow.Input.Closed.INSTANCE);
                    interactor.kycRelay.accept(AppointmentsListComponent.Input.Refresh.INSTANCE);
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
