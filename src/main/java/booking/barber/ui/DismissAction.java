/*
 * Zero-argument callback that sends the NoOp wish into the relay captured at construction and
 * returns Unit. The notifications view hands it to its ViewController together with the card and
 * background views.
 */
package booking.barber.ui;

import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.EditNotificationsFeature;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final PublishRelay<EditNotificationsFeature.Wish> eventRelay;
    @Override
    public Object invoke() {
        this.eventRelay.accept(EditNotificationsFeature.Wish.NoOp.INSTANCE);
        return Unit.INSTANCE;
    }

    public DismissAction(PublishRelay<EditNotificationsFeature.Wish> eventRelays) {
        super(0);
        this.eventRelay = eventRelays;

    }
}
