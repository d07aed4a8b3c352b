/*
 * Wraps every list screen action, unchanged, in a ViewEventSink.Event.ViewEvent so the actions can
 * also be sent to a view event sink.
 */
package app.appointments;

import appointments.list.AppointmentsListScreen;

import app.events2.ViewEventSink;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EventToEffectMapper implements Function1 {
    public static final EventToEffectMapper INSTANCE = new EventToEffectMapper();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ViewEventSink.Event.ViewEvent eventWrapper;
        AppointmentsListScreen.Action action = (AppointmentsListScreen.Action) obj;
        // A null action throws here before it is wrapped.
        Intrinsics.checkNotNullParameter(action, "event");
        eventWrapper = new ViewEventSink.Event.ViewEvent(action);
        return eventWrapper;
    }
}
