/*
 * An Rx Action that pops the main flow router's back stack and then sends Reset to the reservation
 * flow input.
 */
package app.mainflow;

import io.reactivex.functions.Action;

public final class DelayedCloseAction implements Action {
    public final MainFlowInteractor interactor;

    public DelayedCloseAction(MainFlowInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        interactor.getRouter().popBackStack();
        interactor.reservationInput.accept(ReservationFlow.Input.Reset.INSTANCE);
    }
}
