/*
 * Zero-argument callback that pushes the Dismiss action into the view's action relay each time it
 * is invoked, and returns Unit.
 */
package promo.appointment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.jakewharton.rxrelay2.Relay;

public final class DismissClickAction extends Lambda implements Function0 {

    public final Relay<AddPromoCodeView.Action> events;

    public DismissClickAction(Relay<AddPromoCodeView.Action> events) {
        super(0);
        this.events = events;
    }

    public final Object invoke() {
        this.events.accept(AddPromoCodeView.Action.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
