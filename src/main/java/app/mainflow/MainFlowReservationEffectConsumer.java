package app.mainflow;

import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;

import appointments.ReservationContract;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the reservation child's effects to the parent flow as states; a dismissal goes to the
 * feature and a retry routes again by the authorization state.
 */
public final class MainFlowReservationEffectConsumer implements Consumer<ReservationContract.Effect> {
    public final MainFlowInteractor interactor;

    public MainFlowReservationEffectConsumer(MainFlowInteractor interactor) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.interactor = interactor;
    }

    @Override
    public void accept(ReservationContract.Effect effect) throws Exception {
        Intrinsics.checkNotNullParameter(effect, "effect");
        Consumer<ReservationFlow.State> output = this.interactor.output;
        if (effect instanceof ReservationContract.Effect.BookAppointment) {
            com.privovik.entities.Shop shop = ((ReservationContract.Effect.BookAppointment) effect).getShop();
            output.accept(shop == null ? new ReservationFlow.State.BookAfterChoosingLocation(false) : new ReservationFlow.State.BookAtSpecificLocation(shop));
        } else if (effect instanceof ReservationContract.Effect.BookAgain) {
            output.accept(new ReservationFlow.State.BookAgain(((ReservationContract.Effect.BookAgain) effect).getAppointment()));
        } else if (effect instanceof ReservationContract.Effect.OpenAppointment) {
            output.accept(new ReservationFlow.State.OpenAppointment(((ReservationContract.Effect.OpenAppointment) effect).getAppointment()));
        } else if (effect instanceof ReservationContract.Effect.ViewAppointments) {
            output.accept(new ReservationFlow.State.ViewAppointmentList(((ReservationContract.Effect.ViewAppointments) effect).getAppointments()));
        } else if (effect instanceof ReservationContract.Effect.LoadFailed) {
            output.accept(new ReservationFlow.State.LoadFailed(((ReservationContract.Effect.LoadFailed) effect).getThrowable()));
        } else if (effect instanceof ReservationContract.Effect.Dismiss) {
            this.interactor.mainFlowFeature.accept(MainFlowFeature.Wish.Dismiss.INSTANCE);
        } else if (effect instanceof ReservationContract.Effect.Retry) {
            this.interactor.routeByAuthState();
        }
    }
}
