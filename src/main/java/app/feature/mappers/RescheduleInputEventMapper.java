/*
 * Wraps every reschedule screen action in a ViewEvent without filtering, so each action reaches
 * the view-event handler unchanged.
 */
package app.feature.mappers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.reschedule.flow.RescheduleScreen;

import app.events4.ViewEventHandler;

public final class RescheduleInputEventMapper implements Function1 {
    public static final RescheduleInputEventMapper INSTANCE = new RescheduleInputEventMapper();

    @Override
    public Object invoke(Object o) {
        RescheduleScreen.Action event = (RescheduleScreen.Action) o;
        Intrinsics.checkNotNullParameter(event, "event");
        // A new wrapper is built for each call, and the action object is passed through as it is.
        return new ViewEventHandler.Event2.ViewEvent(event);
    }
}
