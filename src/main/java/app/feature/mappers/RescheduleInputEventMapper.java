package app.feature.mappers;

import sy.l_2;

import ty.i_2;

import app.reschedule.flow.RescheduleScreen;

import app.events4.ViewEventHandler;

/**
 * Wraps every screen action unchanged as a view event.
 */
public final class RescheduleInputEventMapper implements l_2 {
    public static final RescheduleInputEventMapper INSTANCE = new RescheduleInputEventMapper();

    @Override
    public Object invoke(Object o) {
        RescheduleScreen.Action event = (RescheduleScreen.Action) o;
        i_2.e(event, "event");
        // Every action is wrapped, with no filtering by subtype.
        return new ViewEventHandler.Input.ViewEvent(event);
    }
}
