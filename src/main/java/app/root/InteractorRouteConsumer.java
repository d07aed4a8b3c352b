/*
 * Consumer whose branch field picks between two handlers on the root interactor. Branch 0 pops the
 * cards overlay when the cards screen sends its close action. Any other branch turns reservation
 * inputs into ReservationFlow inputs on bookingRelay: a reservation code, an appointment id, a
 * short link, or Empty, which dismisses the flow. When a code arrives and a booking flow is
 * showing, that overlay is popped first.
 */
package app.root;

import app.booking.formatting.BookingUtilsKt;
import app.booking2.BookingFlowContract;
import app.mainflow.ReservationFlow;
import app.payments.CardsScreen;
import com.privovik.squire.ribs.root.RootInteractor;

public final class InteractorRouteConsumer implements io.reactivex.functions.Consumer {

    public final int branch;
    public final RootInteractor interactor;

    public InteractorRouteConsumer(RootInteractor rootInteractor, int branch) {
        this.branch = branch;
        this.interactor = rootInteractor;
    }

    @Override
    public final void accept(Object input) {
        switch (this.branch) {
            case 0: {
                RootInteractor interactor = this.interactor;
                CardsScreen.CardsScreenAction action = (CardsScreen.CardsScreenAction) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                if (action instanceof CardsScreen.CardsScreenAction.CardsScreenCloseAction) {
                    // Cards actions other than close are ignored.
                    interactor.getRouter().popOverlay();
                    return;
                }
                return;
            }
            default: {
                RootInteractor interactor = this.interactor;
                ReservationContract.Input reservationInput = (ReservationContract.Input) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                if (reservationInput instanceof ReservationContract.Input.ReservationCode) {
                    // The overlay is popped only if pickDefaultOption on the router's node yields
                    // a BookingFlowContract; otherwise the code is forwarded with nothing popped.
                    if (BookingUtilsKt.pickDefaultOption(interactor.getRouter().getNode()) instanceof BookingFlowContract) {
                        interactor.getRouter().popOverlay();
                    }
                    // The true flag marks a code that arrived as reservation input.
                    interactor.bookingRelay.accept(new ReservationFlow.Input.ReservationCode(((ReservationContract.Input.ReservationCode) reservationInput).getCode(), true));
                    return;
                } else if (reservationInput instanceof ReservationContract.Input.AppointmentId) {
                    interactor.bookingRelay.accept(new ReservationFlow.Input.AppointmentIdFromDeepLink(((ReservationContract.Input.AppointmentId) reservationInput).getAppointmentId()));
                    return;
                } else if (reservationInput instanceof ReservationContract.Input.ShortLink) {
                    interactor.bookingRelay.accept(new ReservationFlow.Input.ShortDeepLink(((ReservationContract.Input.ShortLink) reservationInput).getLink()));
                    return;
                } else if (reservationInput instanceof ReservationContract.Input.Empty) {
                    // Empty input dismisses the reservation flow.
                    interactor.bookingRelay.accept(ReservationFlow.Input.Dismissed.INSTANCE);
                    return;
                } else {
                    // Other reservation inputs are ignored.
                    return;
                }
            }
        }
    }
}
