/*
 * Builds the add-card view model from feature state. It copies the embedded, make-default and
 * loading values, and turns the state's error, if there is one, into display text.
 */
package addnewcard2;

import com.privovik.resources.Text;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddNewCardFeature;

import addnewcard.AddCardContract;

import kotlin.jvm.functions.Function1;

public final class StateToViewStateMapper implements Function1 {

    public static final StateToViewStateMapper INSTANCE = new StateToViewStateMapper();

    /**
     * A single ErrorDelegate is shared by every call through this static field.
     */
    public static final ErrorDelegate errorDelegate = new ErrorDelegate();

    @Override
    public Object invoke(Object o) {
        AddNewCardFeature.State state = (AddNewCardFeature.State) o;
        Throwable error = state.getError();
        // Stays null when the state carries no error, so the view model then holds no error text.
        Text text = null;
        if(error != null){
            text = errorDelegate.toText(error);
        }
        return new AddCardContract.ViewModel(state.getEmbedded(), state.getMakeDefault(), text, state.getLoading());
    }
}
