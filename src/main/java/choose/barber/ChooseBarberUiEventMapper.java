/*
 * Translates choose-barber view events into feature wishes. Selection and about-barber events
 * carry their ID through, while Confirm and Load become the shared Continue and Refresh wishes.
 * ShowInstagram and Dismiss yield null, so they produce no wish here. An unknown event throws.
 */
package choose.barber;

import com.privovik.squire.ribs.booking_flow.choose_barber.feature.ChooseBarberFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.renlavo.ChooseBarberView;

public final class ChooseBarberUiEventMapper implements Function1 {

    public static final ChooseBarberUiEventMapper INSTANCE =
            new ChooseBarberUiEventMapper();

    @Override
    public Object invoke(Object o) {
        ChooseBarberView.Event event = (ChooseBarberView.Event) o;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof ChooseBarberView.Event.SelectBarber) {
            return new ChooseBarberFeature.Wish.SelectBarber(((ChooseBarberView.Event.SelectBarber) event).getId());
        } else if (event instanceof ChooseBarberView.Event.Confirm) {
            return ChooseBarberFeature.Wish.Continue.INSTANCE;
        } else if (event instanceof ChooseBarberView.Event.Load) {
            return ChooseBarberFeature.Wish.Refresh.INSTANCE;
        } else if (event instanceof ChooseBarberView.Event.ShowAboutBarber) {
            return new ChooseBarberFeature.Wish.ShowAboutBarber(((ChooseBarberView.Event.ShowAboutBarber) event).getId());
        } else if (event instanceof ChooseBarberView.Event.ShowInstagram) {
            // Produces no wish, so this event has no effect on the feature through this mapper.
            return null;
        } else {
            if (event instanceof ChooseBarberView.Event.Dismiss) {
                return null;
            }
            if (event instanceof ChooseBarberView.Event.Retry) {
                // Retry maps to Confirm, not to Continue, which is what the view's Confirm event
                // becomes.
                return ChooseBarberFeature.Wish.Confirm.INSTANCE;
            }
            throw new NoWhenBranchMatchedException();
        }
    }
}
