/*
 * Zero-argument callback that pushes the ignore wish onto the relay it was built with, so a close
 * tap becomes a MarketingConsentStore.Wish event, and then returns Unit to satisfy Function0.
 */
package app.consent.ui;

import booking.consent.MarketingConsentStore;
import com.jakewharton.rxrelay2.PublishRelay;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseAction
        extends Lambda implements Function0 {

    public final PublishRelay<MarketingConsentStore.Wish> events;

    public CloseAction(PublishRelay<MarketingConsentStore.Wish> events) {
        super(0);
        this.events = events;
    }

    @Override
    public Object invoke() {
        events.accept(MarketingConsentStore.Wish.IgnoreWish.INSTANCE);
        return Unit.INSTANCE;
    }

}
