/*
 * Maps the marketing-consent store's outcomes to navigation events. Closing without a result
 * becomes the shared Dismiss event, and closing with a result carries its agreement result into
 * CloseWithResult. Any other outcome throws.
 */
package consent;

import app.consent.ui.ConsentNavEvent;

import booking.consent.MarketingConsentStore;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentEventMapper implements Function1 {

    public static final ConsentEventMapper INSTANCE =
            new ConsentEventMapper();

    @Override
    public Object invoke(Object o) {
        MarketingConsentStore.Outcome news = (MarketingConsentStore.Outcome) o;
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof MarketingConsentStore.Outcome.CloseWithoutResult) {
            return ConsentNavEvent.Dismiss.INSTANCE;
        } else if (!(news instanceof MarketingConsentStore.Outcome.CloseWithResult)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // The agreement result passes through unchanged.
            return new ConsentNavEvent.CloseWithResult(((MarketingConsentStore.Outcome.CloseWithResult) news).getAgreementResult());
        }
    }
}
