package choose.barber;

import com.privovik.squire.ribs.booking_flow.choose_barber.feature.ChooseBarberFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.renlavo.ChooseBarberView;

/**
 * Maps view events to feature wishes; Instagram and dismiss events yield null.
 */
public final class ChooseBarberUiEventMapper implements Function1 {

    public static final ChooseBarberUiEventMapper INSTANCE =
            new ChooseBarberUiEventMapper();

    @Override
    public Object invoke(Object o) {
        ChooseBarberView.Event2 event = (ChooseBarberView.Event2) o;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof ChooseBarberView.Event2.SelectBarber) {
            return new ChooseBarberFeature.Wish.SelectBarber(((ChooseBarberView.Event2.SelectBarber) event).id);
        } else if (event instanceof ChooseBarberView.Event2.Confirm) {
            // Confirm maps to Initialize, Load to ConfirmRequest and Retry to Confirm; these
            // pairings are not by name, so check the feature before changing them.
            return ChooseBarberFeature.Wish.Initialize.INSTANCE;
        } else if (event instanceof ChooseBarberView.Event2.Load) {
            return ChooseBarberFeature.Wish.ConfirmRequest.INSTANCE;
        } else if (event instanceof ChooseBarberView.Event2.ShowAboutBarber) {
            return new ChooseBarberFeature.Wish.ShowAboutBarber(((ChooseBarberView.Event2.ShowAboutBarber) event).id);
        } else if (event instanceof ChooseBarberView.Event2.ShowInstagram) {
            return null;
        } else {
            if (event instanceof ChooseBarberView.Event2.Dismiss) {
                return null;
            }
            if (event instanceof ChooseBarberView.Event2.Retry) {
                return ChooseBarberFeature.Wish.Confirm.INSTANCE;
            }
            throw new NoWhenBranchMatchedException();
        }
    }
}
