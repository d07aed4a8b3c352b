package app.agreement;

import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature;

import hv.EventRelay;

import hy.Unit;

import sy.Function0;

import ty.Lambda;

/**
 * Sends the dismiss wish to the relay when invoked.
 */
public final class DismissAction extends Lambda implements Function0 {
    public final EventRelay<DorteRaFeature.Wish> relay;

    public DismissAction(EventRelay<DorteRaFeature.Wish> eventRelay) {
        super(0);
        this.relay = eventRelay;
    }

    @Override
    public final Object invoke() {
        this.relay.accept(DorteRaFeature.Wish.DismissWish.INSTANCE);
        return Unit.INSTANCE;
    }
}
