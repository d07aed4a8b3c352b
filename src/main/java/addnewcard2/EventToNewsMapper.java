/*
 * Translates each add-card screen action into the matching feature wish. A default-card toggle
 * keeps its flag, an add request carries its card parameters, and a cancel becomes the shared
 * dismiss wish. The single INSTANCE is passed wherever a one-argument mapping function is
 * expected.
 */
package addnewcard2;

import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddNewCardFeature;

import addnewcard.AddCardContract;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class EventToNewsMapper implements Function1 {
    public static final EventToNewsMapper INSTANCE = new EventToNewsMapper();

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for anything that is not an AddCardAction, before any
        // branch is tried.
        AddCardContract.AddCardAction event = (AddCardContract.AddCardAction) o;
        AddNewCardFeature.Wish wish;
        if(event instanceof AddCardContract.AddCardAction.MakeDefault){
            wish = new AddNewCardFeature.Wish.MakeDefault(((AddCardContract.AddCardAction.MakeDefault)event).getDefault());
        } else if(event instanceof AddCardContract.AddCardAction.AddCard){
            wish = new AddNewCardFeature.Wish.AddCard(((AddCardContract.AddCardAction.AddCard)event).getCardParams());
        } else {
            // Only Cancel may pass this check; any other AddCardAction subtype throws
            // NoWhenBranchMatchedException instead of producing a wish.
            if(!(event instanceof AddCardContract.AddCardAction.Cancel)){
                throw new NoWhenBranchMatchedException();
            }
            wish = AddNewCardFeature.Wish.WishDismiss.INSTANCE;
        }
        return wish;
    }
}
