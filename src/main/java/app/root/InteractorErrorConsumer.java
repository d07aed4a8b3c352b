/*
 * Consumer whose branch field selects one of three handlers on the root interactor. Branch 0 asks
 * the auth feature to check the session whenever a Boolean arrives. Branch 1 turns booking-flow
 * events into router calls and ReservationFlow inputs on bookingRelay. Any other branch treats its
 * input as a Throwable, shows the default error and logs it.
 */
package app.root;

import app.booking2.BookingFlowContract;
import app.mainflow.ReservationFlow;
import app.main.ErrorReporter;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.ribs.root.RootInteractor;

public final class InteractorErrorConsumer implements io.reactivex.functions.Consumer {

    public final int branch;
    public final RootInteractor interactor;

    @Override
    public final void accept(Object input) {
        switch (this.branch) {
            case 0: {
                RootInteractor interactor = this.interactor;
                // The Boolean's value is never read; every emission, true or false, triggers the
                // same session check.
                Boolean it = (Boolean) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                interactor.authFeature.accept(AuthorizationFeature.Wish.CheckSessionWish.INSTANCE);
                return;
            }
            case 1: {
                RootInteractor interactor = this.interactor;
                BookingFlowContract.BookingEvent event = (BookingFlowContract.BookingEvent) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                if (event instanceof BookingFlowContract.BookingEvent.Close) {
                    // The overlay is popped and Retry is always sent; Opened follows only when the
                    // booking was closed manually after confirmation, so the relay then sees Retry
                    // followed by Opened.
                    interactor.getRouter().popOverlay();
                    interactor.bookingRelay.accept(ReservationFlow.Input.Retry.INSTANCE);
                    if (((BookingFlowContract.BookingEvent.Close) event).getManuallyClosedAfterConfirmation()) {
                        interactor.bookingRelay.accept(ReservationFlow.Input.Opened.INSTANCE);
                        return;
                    }
                    return;
                } else if (event instanceof BookingFlowContract.BookingEvent.AppointmentBooked) {
                    interactor.bookingRelay.accept(new ReservationFlow.Input.AppointmentBooked(((BookingFlowContract.BookingEvent.AppointmentBooked) event).getAppointment()));
                    return;
                } else if (event instanceof BookingFlowContract.BookingEvent.SignIn) {
                    // The back stack is popped before routeToKyc runs, and routeToKyc receives the
                    // customer and profile state carried by the event.
                    interactor.getRouter().popBackStack();
                    BookingFlowContract.BookingEvent.SignIn signInEvent = (BookingFlowContract.BookingEvent.SignIn) event;
                    interactor.routeToKyc(signInEvent.getCustomer(), signInEvent.getProfileState());
                    return;
                } else if (event instanceof BookingFlowContract.BookingEvent.LocationsFilteredChanged) {
                    BookingFlowContract.BookingEvent.LocationsFilteredChanged locationsFilteredEvent = (BookingFlowContract.BookingEvent.LocationsFilteredChanged) event;
                    // Both the filter and the filtered locations are copied from the event into
                    // the reservation flow input.
                    interactor.bookingRelay.accept(new ReservationFlow.Input.LocationsFilteredChanged(locationsFilteredEvent.getLocationFilter(), locationsFilteredEvent.getLocations()));
                    return;
                } else {
                    return;
                }
            }
            default: {
                RootInteractor interactor = this.interactor;
                Throwable error = (Throwable) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                // Shows the reporter's default error resource (mask 1 leaves the resource argument
                // at its default), then logs the throwable through Timber.
                ErrorReporter.DefaultImpls.showErrorRes(interactor.errorShower, 0, 1, null);
                timber.log.Timber.Forest.e(error);
                return;
            }
        }
    }

    public InteractorErrorConsumer(RootInteractor rootInteractor, int branch) {
        this.branch = branch;
        this.interactor = rootInteractor;
    }
}
