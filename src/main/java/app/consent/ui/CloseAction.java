package app.consent.ui;

import booking.consent.MarketingConsentStore;
import relays.EventRelay;
import core.Unit;
import functions.Function0;
import runtime.Lambda;

/**
 * Reacts to close by sending IgnoreWish to the store.
 */
public final class CloseAction
        extends Lambda implements Function0 {

    public final EventRelay<MarketingConsentStore.Wish> events;

    public CloseAction(EventRelay<MarketingConsentStore.Wish> events) {
        super(0);
        this.events = events;
    }

    @Override
    public Object invoke() {
        // Every call sends the wish; repeated calls send it again.
        events.accept(MarketingConsentStore.Wish.IgnoreWish.INSTANCE);
        return Unit.INSTANCE;
    }

}
