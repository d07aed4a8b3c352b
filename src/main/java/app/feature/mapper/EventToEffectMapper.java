/*
 * Wraps every add-promo-code view action, unchanged, in a UI EventReceived effect. No action is
 * filtered or transformed, and only a null action is rejected by the parameter check.
 */
package app.feature.mapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import promo.appointment.AddPromoCodeView;
import promo.effect.PromoEffect;

public final class EventToEffectMapper implements Function1 {
    public static final EventToEffectMapper INSTANCE = new EventToEffectMapper();

    @Override
    public Object invoke(Object o) {
        AddPromoCodeView.Action event = (AddPromoCodeView.Action) o;
        Intrinsics.checkNotNullParameter(event, "event");
        return new PromoEffect.Ui.EventReceived(event);
    }
}
