/*
 * Converts user actions from the add-promo-code view into feature wishes, one wish per action.
 * Apply carries the entered code, TextEntered carries the current input as an UpdateText wish, and
 * Dismiss maps to the shared Dismiss singleton.
 */
package app.feature.mapper;

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import promo.appointment.AddPromoCodeView;

public final class EventToActionMapper implements Function1 {
    public static final EventToActionMapper INSTANCE = new EventToActionMapper();

    @Override
    public Object invoke(Object o) {
        AddPromoCodeView.Action event = (AddPromoCodeView.Action) o;
        Intrinsics.checkNotNullParameter(event, "event");
        AddPromoCodeFeature.Wish wish;
        if (event instanceof AddPromoCodeView.Action.Apply) {
            wish = new AddPromoCodeFeature.Wish.Apply(((AddPromoCodeView.Action.Apply) event).getCode());
        } else if (event instanceof AddPromoCodeView.Action.Dismiss) {
            wish = AddPromoCodeFeature.Wish.Dismiss.INSTANCE;
        } else {
            // TextEntered is the last accepted kind, and any other action throws
            // NoWhenBranchMatchedException, so a new action type needs its own branch here.
            if (!(event instanceof AddPromoCodeView.Action.TextEntered)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = new AddPromoCodeFeature.Wish.UpdateText(((AddPromoCodeView.Action.TextEntered) event).getInput());
        }
        return wish;
    }
}
