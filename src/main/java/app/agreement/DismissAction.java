/*
 * A no-argument callback that pushes the single DismissWish onto the relay it was given each time
 * it is invoked, then returns Unit.
 */
package app.agreement;

import com.privovik.squire.ribs.booking_flow.agreement_prompts.feature.DorteRaFeature;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final PublishRelay<DorteRaFeature.Wish> relay;

    public DismissAction(PublishRelay<DorteRaFeature.Wish> eventRelay) {
        super(0);
        this.relay = eventRelay;
    }

    @Override
    public final Object invoke() {
        // The same DismissWish instance is sent on every call.
        this.relay.accept(DorteRaFeature.Wish.DismissWish.INSTANCE);
        return Unit.INSTANCE;
    }
}
