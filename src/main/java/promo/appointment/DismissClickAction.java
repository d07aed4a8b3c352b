package promo.appointment;

import base.Unit;

import functions.Function0;

import internal.Lambda;

import relay.Relay;

public final class DismissClickAction extends Lambda implements Function0 {

    public final Relay<AddPromoCodeView.Action> events;

    public DismissClickAction(Relay<AddPromoCodeView.Action> events) {
        super(0);
        this.events = events;
    }

    public final Object invoke() {
        // Each call sends the single shared Dismiss instance.
        this.events.accept(AddPromoCodeView.Action.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
