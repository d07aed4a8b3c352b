/*
 * Maps each ViewContract.ViewEvent to a new ViewEventHandler.Event.ViewEvent wrapping it;
 * stateless, so the static instance can be shared.
 */
package app.callbacks2;

import app.payment.events.ViewEventHandler;

import app.root.ViewContract;

import kotlin.jvm.functions.Function1;

public final class WrapEventCallback implements Function1<ViewContract.ViewEvent, Object> {
    public static final WrapEventCallback instance = new WrapEventCallback();

    @Override
    public Object invoke(ViewContract.ViewEvent event) {
        return new ViewEventHandler.Event.ViewEvent(event);
    }
}
