package app.appointments;

import appointments.list.AppointmentsListScreen;

import app.events2.ViewEventSink;

import sy.l_2;

import ty.i_2;

/**
 * Wraps every screen action unchanged, so any view event can pass into the event sink.
 */
public final class EventToEffectMapper implements l_2 {
    public static final EventToEffectMapper INSTANCE = new EventToEffectMapper();

    @Override // sy.l_2
    public Object invoke(Object obj) {
        ViewEventSink.ViewEvent.EventWrapper eventWrapper;
        AppointmentsListScreen.Action action = (AppointmentsListScreen.Action) obj;
        i_2.e(action, "event");
        eventWrapper = new ViewEventSink.ViewEvent.EventWrapper(action);
        return eventWrapper;
    }
}
