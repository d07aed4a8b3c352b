/*
 * Converts feature news into add-card output events. A closed notice becomes the shared Cancelled
 * event, and a card-added notice passes its card on in a new CardAdded event. Any other news
 * subtype throws NoWhenBranchMatchedException.
 */
package addnewcard2;

import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddNewCardFeature;

import addnewcard.AddNewCard;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class NewsToActionMapper implements Function1 {

    public static final NewsToActionMapper INSTANCE = new NewsToActionMapper();

    @Override
    public Object invoke(Object o) {
        AddNewCardFeature.News news = (AddNewCardFeature.News) o;
        if(news instanceof AddNewCardFeature.News.NewsClosed){
            return AddNewCard.Event.Cancelled.INSTANCE;
        } else if(news instanceof AddNewCardFeature.News.CardAdded){
            return new AddNewCard.Event.CardAdded(((AddNewCardFeature.News.CardAdded)news).getCard());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
