/*
 * Wraps every add-card screen action unchanged in a ViewEvent, so the same action objects reach
 * the view event handler as they are.
 */
package addnewcard2;

import addnewcard.AddCardContract;

import booking.events.ViewEventHandler;

import kotlin.jvm.functions.Function1;

public final class EventToRouteMapper implements Function1 {

    public static final EventToRouteMapper INSTANCE = new EventToRouteMapper();

    @Override
    public Object invoke(Object o) {
        AddCardContract.AddCardAction event = (AddCardContract.AddCardAction) o;
        return new ViewEventHandler.Event.ViewEvent(event);
    }
}
