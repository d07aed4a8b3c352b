/*
 * Converts add-promo-code feature output into a PromoResult for the caller. NoOutput becomes the
 * shared Unapplied result, CodeAppliedAppt forwards its appointment, and CodeApplied forwards both
 * its code and its amount.
 */
package app.feature.mapper;

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import promo.appointment.PromoResult;

public final class NewsToEventMapper implements Function1<AddPromoCodeFeature.Output, PromoResult> {
    public static final NewsToEventMapper INSTANCE = new NewsToEventMapper();

    @Override
    public PromoResult invoke(AddPromoCodeFeature.Output news) {
        Intrinsics.checkNotNullParameter(news, "news");
        // Assigned in exactly one branch with no fallback value, so every path either sets it or
        // throws.
        PromoResult event;
        if (news instanceof AddPromoCodeFeature.Output.NoOutput) {
            event = PromoResult.Unapplied.INSTANCE;
        } else if (news instanceof AddPromoCodeFeature.Output.CodeAppliedAppt) {
            event = new PromoResult.CodeAppliedAppt(
                    ((AddPromoCodeFeature.Output.CodeAppliedAppt) news).getAppointment());
        } else {
            // CodeApplied is the last handled case. Any other Output subtype throws
            // NoWhenBranchMatchedException.
            if (!(news instanceof AddPromoCodeFeature.Output.CodeApplied)) {
                throw new NoWhenBranchMatchedException();
            }
            // The cast is assigned inline so that the same narrowed reference supplies both
            // getCode and getAmount in one constructor call.
            AddPromoCodeFeature.Output.CodeApplied applied;
            event = new PromoResult.CodeApplied(
                    (applied = (AddPromoCodeFeature.Output.CodeApplied) news).getCode(), applied.getAmount());
        }
        return event;
    }
}
