/*
 * Translates news from the agreement-prompt feature into the view's output. Ignored news becomes
 * the shared Ignored singleton and dismissed news becomes the shared Dismissed singleton. The
 * mapper holds no state, so the one INSTANCE serves every caller.
 */
package agreement.mapper;

import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature;

import kotlin.NoWhenBranchMatchedException;

import app.agreement.DateUi;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PromptNewsMapper implements Function1 {
    public static final PromptNewsMapper INSTANCE = new PromptNewsMapper();

    @Override
    public Object invoke(Object o) {
        DorteRaFeature.News news = (DorteRaFeature.News) o;
        Intrinsics.checkNotNullParameter(news, "news");
        DateUi.Output output;
        if (news instanceof DorteRaFeature.News.IgnoredNews) {
            output = DateUi.Output.Ignored.INSTANCE;
        } else {
            // Any news subtype other than these two throws NoWhenBranchMatchedException instead of
            // yielding null.
            if (!(news instanceof DorteRaFeature.News.DismissedNews)) {
                throw new NoWhenBranchMatchedException();
            }
            output = DateUi.Output.Dismissed.INSTANCE;
        }
        return output;
    }
}
