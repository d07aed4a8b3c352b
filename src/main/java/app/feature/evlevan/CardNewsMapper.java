package app.feature.evlevan;

import app.paymentselect.ChooseCardContract;

import com.privovik.squire.ribs.booking_flow.choose_card_small.feature.ChooseCardSmallFeature;

import sy.l_2;

import ty.i_2;

/**
 * Turns ChooseCardSmallFeature news into ChooseCardAction values.
 */
public final class CardNewsMapper implements l_2 {
    public static final CardNewsMapper INSTANCE = new CardNewsMapper();

    public CardNewsMapper() {
    }

    @Override
    public Object invoke(Object p1) {
        ChooseCardSmallFeature.News news = (ChooseCardSmallFeature.News) p1;
        i_2.e(news, "news");
        if (news instanceof ChooseCardSmallFeature.News.Finished) {
            return ChooseCardContract.ChooseCardAction.ChooseCardDismiss.INSTANCE;
        }
        if (news instanceof ChooseCardSmallFeature.News.CardChosen) {
            return new ChooseCardContract.ChooseCardAction.CardSelected(((ChooseCardSmallFeature.News.CardChosen) news).card);
        }
        // A ShowError news item becomes ChooseCardAddNew.
        if (news instanceof ChooseCardSmallFeature.News.ShowError) {
            return ChooseCardContract.ChooseCardAction.ChooseCardAddNew.INSTANCE;
        }
        // Any other news type maps to null.
        return null;
    }
}
