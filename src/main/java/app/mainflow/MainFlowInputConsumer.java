package app.mainflow;

import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;

import appointments.ReservationContract;
import app.booking.LocationsContract;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the parent flow's inputs into the main flow: reservation codes, links and booked
 * appointments go to the feature, location filters to the locations content, and the visibility
 * and loaded reservation to the reservation child.
 */
public final class MainFlowInputConsumer implements Consumer<ReservationFlow.Input> {
    public final MainFlowInteractor interactor;

    public MainFlowInputConsumer(MainFlowInteractor interactor) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.interactor = interactor;
    }

    @Override
    public void accept(ReservationFlow.Input input) {
        Intrinsics.checkNotNullParameter(input, "input");
        MainFlowInteractor interactor = this.interactor;
        MainFlowFeature feature = interactor.mainFlowFeature;
        if (input instanceof ReservationFlow.Input.ViewVisible) {
            interactor.paywallRelay.accept(new ReservationContract.Input.ViewVisible(((ReservationFlow.Input.ViewVisible) input).getVisible()));
        } else if (input instanceof ReservationFlow.Input.ReservationCode) {
            ReservationFlow.Input.ReservationCode reservationCode = (ReservationFlow.Input.ReservationCode) input;
            if (reservationCode.getFromDeeplink()) {
                feature.accept(new MainFlowFeature.Wish.OpenReservation(reservationCode.getCode()));
            } else {
                feature.accept(new MainFlowFeature.Wish.LoadReservation(reservationCode.getCode()));
            }
        } else if (input instanceof ReservationFlow.Input.AppointmentBooked) {
            feature.accept(new MainFlowFeature.Wish.LoadReservationForNewAppointment(((ReservationFlow.Input.AppointmentBooked) input).getAppointment()));
        } else if (input instanceof ReservationFlow.Input.AppointmentBookedOnFs3) {
            feature.accept(new MainFlowFeature.Wish.LoadReservationForNewFs3Appointment(((ReservationFlow.Input.AppointmentBookedOnFs3) input).getAppointment()));
        } else if (input instanceof ReservationFlow.Input.ReservationLoaded) {
            interactor.paywallRelay.accept(new ReservationContract.Input.Reservation(((ReservationFlow.Input.ReservationLoaded) input).getData()));
        } else if (input instanceof ReservationFlow.Input.ShortDeepLink) {
            feature.accept(new MainFlowFeature.Wish.OpenShortLink(((ReservationFlow.Input.ShortDeepLink) input).getLink()));
        } else if (input instanceof ReservationFlow.Input.AppointmentIdFromDeepLink) {
            feature.accept(new MainFlowFeature.Wish.OpenAppointment(((ReservationFlow.Input.AppointmentIdFromDeepLink) input).getAppointmentId()));
        } else if (input instanceof ReservationFlow.Input.LocationsFilteredChanged) {
            ReservationFlow.Input.LocationsFilteredChanged changed = (ReservationFlow.Input.LocationsFilteredChanged) input;
            interactor.contentRelay.accept(new LocationsContract.LocationIntent.LocationsFilteredChanged(changed.getLocationFilter(), changed.getLocations()));
        } else if (input instanceof ReservationFlow.Input.SetLocationFilter) {
            interactor.contentRelay.accept(new LocationsContract.LocationIntent.SetLocationFilter(((ReservationFlow.Input.SetLocationFilter) input).getLocationFilter()));
        } else if (input instanceof ReservationFlow.Input.Dismissed) {
            feature.accept(MainFlowFeature.Wish.Dismiss.INSTANCE);
        } else if (input instanceof ReservationFlow.Input.Closed) {
            interactor.contentRelay.accept(LocationsContract.LocationIntent.Dismiss.INSTANCE);
        } else if (input instanceof ReservationFlow.Input.Opened || input instanceof ReservationFlow.Input.Retry) {
            interactor.routeByAuthState();
        }
    }
}
