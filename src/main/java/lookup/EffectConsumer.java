/*
 * Routes each effect of the reservation child into the main flow. Booking, rebooking, opening or
 * listing appointments and load failures become reservation states on the interactor's output; a
 * dismissal becomes a wish to the main flow feature; a retry reruns routing by authorization
 * state. The target is held untyped and cast on every call, so it must be a MainFlowInteractor.
 * Effects of any other kind are ignored.
 */
package lookup;

import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;

import app.mainflow.MainFlowInteractor;
import app.mainflow.ReservationFlow;
import appointments.ReservationContract;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the reservation child's effects to the parent flow as states; a dismissal goes to the
 * feature and a retry routes again by the authorization state.
 */
public final class EffectConsumer implements Consumer {
    // 7: MainFlowInteractor, the reservation child's effects
    public final int kind;
    public final Object target;

    public EffectConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object out) throws Exception {
        MainFlowInteractor this$0 = (MainFlowInteractor) target;
        ReservationContract.Effect effect = (ReservationContract.Effect) out;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Consumer<ReservationFlow.State> output = this$0.output;
        if (effect instanceof ReservationContract.Effect.BookAppointment) {
            com.privovik.entities.Shop shop = ((ReservationContract.Effect.BookAppointment) effect).getShop();
            // A booking with no shop starts from choosing a location; one with a shop books there
            // directly.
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
            // Dismissal skips the output and goes to the feature as a wish.
            this$0.mainFlowFeature.accept(MainFlowFeature.Wish.Dismiss.INSTANCE);
        } else if (effect instanceof ReservationContract.Effect.Retry) {
            this$0.routeByAuthState();
        }
    }
}
