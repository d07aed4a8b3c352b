package app.feature.mapper;

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import promo.appointment.PromoCodeEvent;

/**
 * Turns feature news into promo-code events. Every handled News subtype gives exactly one event
 * and none gives null.
 */
public final class NewsToEventMapper implements Function1<AddPromoCodeFeature.News, PromoCodeEvent> {
    public static final NewsToEventMapper INSTANCE = new NewsToEventMapper();

    @Override
    public PromoCodeEvent invoke(AddPromoCodeFeature.News news) {
        Intrinsics.checkNotNullParameter(news, "news");
        PromoCodeEvent event;
        if (news instanceof AddPromoCodeFeature.News.NoOutput) {
            event = PromoCodeEvent.Unapplied.INSTANCE;
        } else if (news instanceof AddPromoCodeFeature.News.AppliedAppointment) {
            event = new PromoCodeEvent.CodeAppliedAppointment(
                    ((AddPromoCodeFeature.News.AppliedAppointment) news).appointment);
        } else {
            // AppliedOutput is the last handled case. Any other News subtype throws
            // NoWhenBranchMatchedException.
            if (!(news instanceof AddPromoCodeFeature.News.AppliedOutput)) {
                throw new NoWhenBranchMatchedException();
            }
            AddPromoCodeFeature.News.AppliedOutput applied;
            // The event carries both the applied code and its amount.
            event = new PromoCodeEvent.CodeApplied(
                    (applied = (AddPromoCodeFeature.News.AppliedOutput) news).code, applied.amount);
        }
        return event;
    }
}
