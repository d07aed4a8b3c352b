/*
 * Maps ChooseCardSmallFeature news to choose-card actions for the parent. Finished becomes
 * ChooseCardDismiss, and CardSelected carries its card forward in a new CardSelected action. Any
 * other news type returns null, so the caller must handle a null result as no action.
 */
package app.feature.evlevan;

import app.paymentselect.ChooseCardContract;

import com.privovik.squire.ribs.booking_flow.choose_card_small.feature.ChooseCardSmallFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CardNewsMapper implements Function1 {
    public static final CardNewsMapper INSTANCE = new CardNewsMapper();

    public CardNewsMapper() {
    }

    @Override
    public Object invoke(Object p1) {
        ChooseCardSmallFeature.News news = (ChooseCardSmallFeature.News) p1;
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof ChooseCardSmallFeature.News.Finished) {
            return ChooseCardContract.ChooseCardAction.ChooseCardDismiss.INSTANCE;
        }
        if (news instanceof ChooseCardSmallFeature.News.CardSelected) {
            return new ChooseCardContract.ChooseCardAction.CardSelected(((ChooseCardSmallFeature.News.CardSelected) news).getCard());
        }
        if (news instanceof ChooseCardSmallFeature.News.ShowError) {
            return ChooseCardContract.ChooseCardAction.ChooseCardAddNew.INSTANCE;
        }
        // Unmatched news yields null instead of throwing, unlike CardEventToStateMapper.
        return null;
    }
}
