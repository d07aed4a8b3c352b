/*
 * Sends Cancel into the given relay each time it is invoked; AddNewCardView hands it to its
 * ViewController as the dismiss callback.
 */
package addnewcard;

import kotlin.jvm.functions.Function0;
import com.jakewharton.rxrelay2.PublishRelay;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissAction extends Lambda<Unit> implements Function0<Unit> {

    public final PublishRelay<AddCardContract.AddCardAction> events;

    public DismissAction(PublishRelay<AddCardContract.AddCardAction> events) {
        super(0);
        this.events = events;
    }

    @Override
    public Unit invoke() {
        // The same Cancel singleton is sent on every call, so repeated dismissals reach
        // subscribers as separate, identical events.
        events.accept(AddCardContract.AddCardAction.Cancel.INSTANCE);
        return Unit.INSTANCE;
    }
}
