package addnewcard;

import functions.Function0;
import relays.EventRelay;
import runtime.Lambda;
import stdlib.Unit;

/**
 * Sends a Cancel action when the sheet controller finishes dismissing.
 */
public final class DismissAction extends Lambda implements Function0<Unit> {

    public final EventRelay<AddCardContract.AddCardAction> events;

    public DismissAction(EventRelay<AddCardContract.AddCardAction> events) {
        super(0);
        this.events = events;
    }

    @Override
    public Unit invoke() {
        events.accept(AddCardContract.AddCardAction.Cancel.INSTANCE);
        return Unit.INSTANCE;
    }
}
